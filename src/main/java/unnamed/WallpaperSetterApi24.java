package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wallpaper setter for Android 7 and later, where home and lock screen are set apart: backFlag
 * true sets only the home screen, false sets both.
 */
public final class WallpaperSetterApi24 extends TypedDelegate {
    public Context appContext;

    public WallpaperSetterApi24(Context context, int kind) {
        super(context, kind);
    }

    @Override
    public int setWallpaperBitmap(Bitmap bitmap, int x, boolean backFlag) throws IOException {
        return ((WallpaperManager) target).setBitmap(bitmap, null, true, which(backFlag));
    }

    @Override
    public int setWallpaperStream(InputStream inputStream, boolean backFlag, int x) throws IOException {
        return ((WallpaperManager) target).setStream(inputStream, null, true, which(backFlag));
    }

    private static int which(boolean homeOnly) {
        return homeOnly ? WallpaperManager.FLAG_SYSTEM : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
    }
}
