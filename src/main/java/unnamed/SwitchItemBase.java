package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import kotlin.ranges.IntRange;

/** Size and theme helpers of the preference views, and Kotlin's ranges helpers. */
public class SwitchItemBase {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A colour attribute of the context's theme, or def when the theme lacks it. */
    public static int getAttrColor(Context context, int attr, int def) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        int color = a.getColor(0, def);
        a.recycle();
        return color;
    }

    /** from until to: empty when to is Int.MIN_VALUE, else from..to-1. */
    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }

    /** value limited to [min, max]. */
    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
