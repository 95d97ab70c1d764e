package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentLauncher {
    // False when no activity takes the intent or starting it is not allowed.
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Storage needs asking for at run time (Android 6 and later). */
    public static final boolean needsRuntimePermissions = android.os.Build.VERSION.SDK_INT >= 23;
    /** Pictures are asked for with READ_MEDIA_IMAGES (Android 13 and later). */
    public static final boolean usesMediaImages = android.os.Build.VERSION.SDK_INT >= 33;

    public static int dpToPx(float dp, android.util.DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }
}
