package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/** Size and theme helpers of the preference views. */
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
}
