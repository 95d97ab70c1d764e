package com.jallevia.launcher.util;

/** Small helpers of the launcher's UI. */
public final class UIUtil {
    private UIUtil() {
    }

    /** Ends the launcher's process; the system starts it again as the home app. */
    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The WCAG contrast ratio of two colours, 1 to 21: (lighter + 0.05) / (darker + 0.05). */
    public static double calculateContrast(int color1, int color2) {
        double l1 = android.graphics.Color.luminance(color1) + 0.05;
        double l2 = android.graphics.Color.luminance(color2) + 0.05;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }
}
