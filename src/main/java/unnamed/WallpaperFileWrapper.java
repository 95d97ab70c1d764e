package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.IOException;

/** The wallpaper wrapper for systems with per-screen wallpapers: clear honours which. */
public final class WallpaperFileWrapper extends TypedWrapper {
    public WallpaperFileWrapper(Context context) {
        super(context);
    }

    @Override
    public void clearWallpaper(int which) throws IOException {
        ((WallpaperManager) this.target).clear(which);
    }
}
