/*
 * A wallpaper tile for the system's built-in wallpaper; it reports itself as both selectable and
 * default. A click loads a wallpaper with a null source. Saving runs a DefaultWallpaperSaveTask on
 * the activity's worker. saveBuiltInWallpaper re-encodes the built-in drawable as PNG and passes
 * the bytes to WallpaperSetter.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.android.wallpaperpicker.WallpaperPickerActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public final class DefaultWallpaperItem extends WallpaperTile {
    public DefaultWallpaperItem(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void onSave(WallpaperPickerActivity activity) {
        DefaultThumbCallback callback = new DefaultThumbCallback(activity);
        Checks.runTask(activity, new DefaultWallpaperSaveTask(this, activity, callback, activity), activity.worker);
    }

    @Override
    public final void onClick(WallpaperPickerActivity activity) {
        activity.loadWallpaper(null, false, false, new IndexedCallback(9), null);
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final boolean isDefault() {
        return true;
    }

    public static File getDefaultThumbFile(WallpaperPickerActivity activity) {
        // The name starts with the SDK level, so each Android API level gets its own thumbnail
        // file in the app's files directory.
        return new File(activity.getFilesDir(), Build.VERSION.SDK_INT + "_default_thumb2.jpg");
    }

    public static boolean saveBuiltInWallpaper(DefaultWallpaperItem defaultWallpaperItem, WallpaperPickerActivity activity) {
        try {
            Drawable drawable = WallpaperManager.getInstance(activity.getApplicationContext()).getBuiltInDrawable();
            // The cast assumes the built-in drawable is a BitmapDrawable. Any other kind throws
            // ClassCastException, which the IOException handler does not catch.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(2048);
            // PNG is lossless, so the quality value of 100 has no effect. The byte stream starts
            // at 2048 bytes and grows as needed.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)) {
                byte[] bytes = byteArrayOutputStream.toByteArray();
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                WallpaperSetter.getInstance(activity.getApplicationContext()).setStream(byteArrayInputStream, 2);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
