package unnamed;

/** Told the wallpaper lists (items, categories) when loaded and when refreshed. */
public interface WallpaperListLoadListener {
    void onWallpapersLoaded(java.util.ArrayList items, java.util.ArrayList categories);

    void onWallpapersRefreshed(java.util.ArrayList items, java.util.ArrayList categories);
}
