/*
 * Sets the theme tab activity's whole-window alpha from any thread by posting to its UI thread:
 * 0.5 while dimming behind the popup, 1.0 when restoring.
 */
package unnamed;

import android.view.WindowManager;

import com.welrovan.theme.store.NewThemeTabActivity;

/** Dims (or restores) the theme tab behind the filter popup, on the UI thread. */
public final class ThemeTabTask implements Runnable {
    public final int kind;
    public final NewThemeTabActivity activity;
    public final boolean dim;

    public ThemeTabTask(int kind, NewThemeTabActivity activity, boolean dim) {
        this.kind = kind;
        this.activity = activity;
        this.dim = dim;
    }

    @Override
    public void run() {
        // Window changes are made on the UI thread, so run itself can be called from a background
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // The fetched params are edited and then passed back through setAttributes, which
                // is the call that applies the new alpha.
                params.alpha = dim ? 0.5f : 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }
}
