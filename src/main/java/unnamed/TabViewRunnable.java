package unnamed;

import android.widget.Toast;

import com.welrovan.theme.store.MineThemeTabView;

/** Runs on the "mine" tab's UI thread; kind 3 reports the wallpaper set and lists the themes again. */
public final class TabViewRunnable implements Runnable {
    public final MineThemeTabView tabView;
    public final int kind;

    public TabViewRunnable(MineThemeTabView tabView, int kind) {
        this.tabView = tabView;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(this.tabView.context, "Wallpaper set", Toast.LENGTH_SHORT).show();
        this.tabView.reload();
    }
}
