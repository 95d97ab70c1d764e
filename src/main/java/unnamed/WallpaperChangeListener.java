package unnamed;

/** Told when the system wallpaper has changed. */
public interface WallpaperChangeListener {
    void onWallpaperChange();
}
