package unnamed;

import android.content.Context;

/** The wallpaper categories' gallery: each category's data opens that category's screen. */
public final class Gallery {
    public final Context context;
    public final String[] wallpaperData;

    public Gallery(Context context, String[] wallpaperData) {
        this.context = context;
        this.wallpaperData = wallpaperData;
    }
}
