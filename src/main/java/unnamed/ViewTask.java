package unnamed;

/** Reloads a view on its UI thread (kind 1). */
public final class ViewTask implements Runnable {
    public final ReloadableView view;
    public final int kind;

    public ViewTask(ReloadableView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.view.reload();
    }
}
