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

    /** A screen's column, headed by a Back row that runs the given listener. */
    public static android.widget.LinearLayout columnWithBack(android.content.Context context, android.view.View.OnClickListener back) {
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.TextView backRow = new android.widget.TextView(context);
        backRow.setText(com.model.x.launcher.R.string.back);
        backRow.setOnClickListener(back);
        root.addView(backRow);
        return root;
    }
}
