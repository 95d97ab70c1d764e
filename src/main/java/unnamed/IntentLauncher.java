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

    /** Android 12 and later need the BLUETOOTH_CONNECT permission to switch Bluetooth. */
    public static final boolean bluetoothConnectRequired = android.os.Build.VERSION.SDK_INT >= 31;

    /** The drawable drawn into a bitmap of its own size (launcher icon size when it has none). */
    public static android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable, android.content.Context context) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        int size = ((android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE)).getLauncherLargeIconSize();
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A copy of drawable tinted with color (null stays null), so views sharing it keep theirs. */
    public static android.graphics.drawable.Drawable tint(Context context, android.graphics.drawable.Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        android.graphics.drawable.Drawable.ConstantState state = drawable.getConstantState();
        android.graphics.drawable.Drawable copy = (state != null ? state.newDrawable(context.getResources()) : drawable).mutate();
        copy.setTint(color);
        return copy;
    }
}
