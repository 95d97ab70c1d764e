/*
 * Checks API levels and the overlay permission. It also makes a window's status or navigation bar
 * transparent while the content is laid out beneath the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DisplayUtils {
    /** True from KitKat on. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * True from API 17 on.
     */
    public static final boolean ATLEAST_JB_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;

    /** Whether the app may draw over other apps. */
    public static boolean canDraw(Context context) {
        // Settings.canDrawOverlays exists only from API 23 on.
        return Settings.canDrawOverlays(context);
    }

    /** Lays the content under a transparent status bar. */
    public static void setStatusBarTransparent(Window window) {
        // Without this flag the window does not draw the bar backgrounds, so setStatusBarColor
        // would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The current visibility flags are ORed in so they stay set. LAYOUT_STABLE keeps insets
        // steady, and LAYOUT_FULLSCREEN lets the content extend under the status bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Lays the content under a transparent navigation bar. */
    public static void setNavBarTransparent(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // LAYOUT_HIDE_NAVIGATION lays the content under the navigation bar without hiding the bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
