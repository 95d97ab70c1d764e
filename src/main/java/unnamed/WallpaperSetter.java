/*
 * Wraps WallpaperManager.setStream with no crop hint and backup allowed, so only the screens named
 * by which change.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Sets a wallpaper from a stream; which: WallpaperManager.FLAG_SYSTEM (1) and/or FLAG_LOCK (2). */
public final class WallpaperSetter {
    public final WallpaperManager manager;

    private WallpaperSetter(Context context) {
        manager = WallpaperManager.getInstance(context);
    }

    public static WallpaperSetter getInstance(Context context) {
        // Builds a new setter on every call, over the application context, so that no activity is
        // held.
        return new WallpaperSetter(context.getApplicationContext());
    }

    public int setStream(InputStream stream, int which) throws IOException {
        return manager.setStream(stream, null, true, which);
    }
}
