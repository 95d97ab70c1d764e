package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.util.ArrayList;

/** The drawables showing the static wallpaper, refreshed when it changes. */
public final class WallpaperDrawableTracker {
    public final WallpaperManager wallpaperManager;
    public final ArrayList<WallpaperDrawable> drawables = new ArrayList<>();

    public WallpaperDrawableTracker(Context context) {
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }
}
