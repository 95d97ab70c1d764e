package com.jallevia.launcher.util;

/** Small helpers of the launcher's UI. */
public final class UIUtil {
    private UIUtil() {
    }

    /** Ends the launcher's process; the system starts it again as the home app. */
    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The status bar's height from the system dimension, or 24dp when it has none. */
    public static int getStatusBarHeightCompat(android.content.Context context) {
        android.content.res.Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : (int) (24 * res.getDisplayMetrics().density);
    }

    /** The WCAG contrast ratio of two colours, 1 to 21: (lighter + 0.05) / (darker + 0.05). */
    public static double calculateContrast(int color1, int color2) {
        double l1 = android.graphics.Color.luminance(color1) + 0.05;
        double l2 = android.graphics.Color.luminance(color2) + 0.05;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }
}
