package unnamed;

import com.welrovan.theme.store.MineThemeView;

/** Posted refresh of a view; kind 19 is the store's "mine" page. */
public final class RefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MineThemeView) target).refresh();
    }
}
