package com.jallevia.launcher.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.model.x.launcher.R;

/** Small helpers of the launcher's UI. */
public final class UIUtil {
    private UIUtil() {
    }

    /** Ends the launcher's process; the system starts it again as the home app. */
    public static void killSelf() {
        Process.killProcess(Process.myPid());
    }

    /** The status bar's height from the system dimension, or 24dp when it has none. */
    public static int getStatusBarHeightCompat(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : (int) (24 * res.getDisplayMetrics().density);
    }

    /** The WCAG contrast ratio of two colours, 1 to 21: (lighter + 0.05) / (darker + 0.05). */
    public static double calculateContrast(int color1, int color2) {
        double l1 = Color.luminance(color1) + 0.05;
        double l2 = Color.luminance(color2) + 0.05;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }

    /** A screen's column, headed by a Back row that runs the given listener. */
    public static LinearLayout columnWithBack(Context context, View.OnClickListener back) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView backRow = new TextView(context);
        backRow.setText(R.string.back);
        backRow.setOnClickListener(back);
        root.addView(backRow);
        return root;
    }
}
