package unnamed;

import android.app.Activity;

/** The wallpaper preview's action button: the shown item, its source and the screen. */
public final class WallpaperActionHelper {
    public final Activity activity;
    public final Object item;
    public final int source;

    public WallpaperActionHelper(Activity activity, Object item, int source) {
        this.activity = activity;
        this.item = item;
        this.source = source;
    }
}
