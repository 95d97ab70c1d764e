package unnamed;

import java.util.ArrayList;

/** Told the wallpaper lists (items, categories) when loaded and when refreshed. */
public interface WallpaperListLoadListener {
    void onWallpapersLoaded(ArrayList items, ArrayList categories);

    void onWallpapersRefreshed(ArrayList items, ArrayList categories);
}
