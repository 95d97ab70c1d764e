package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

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
    public static final boolean needsRuntimePermissions = Build.VERSION.SDK_INT >= 23;
    /** Pictures are asked for with READ_MEDIA_IMAGES (Android 13 and later). */
    public static final boolean usesMediaImages = Build.VERSION.SDK_INT >= 33;

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }

    /** Android 12 and later need the BLUETOOTH_CONNECT permission to switch Bluetooth. */
    public static final boolean bluetoothConnectRequired = Build.VERSION.SDK_INT >= 31;

    /** The drawable drawn into a bitmap of its own size (launcher icon size when it has none). */
    public static Bitmap toBitmap(Drawable drawable, Context context) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int size = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getLauncherLargeIconSize();
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A copy of drawable tinted with color (null stays null), so views sharing it keep theirs. */
    public static Drawable tint(Context context, Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable copy = (state != null ? state.newDrawable(context.getResources()) : drawable).mutate();
        copy.setTint(color);
        return copy;
    }
}
