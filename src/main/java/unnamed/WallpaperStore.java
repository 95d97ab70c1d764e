package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** "My Wallpapers": wallpapers the user set, kept as PNG files under files/my_wallpapers. */
public final class WallpaperStore {
    private final File dir;

    private WallpaperStore(Context context) {
        dir = new File(context.getFilesDir(), "my_wallpapers");
    }

    public static WallpaperStore getInstance(Context context) {
        return new WallpaperStore(context);
    }

    /** Saves the bitmap as a new file; a failed write is dropped. */
    public void saveBitmap(Bitmap bitmap) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
