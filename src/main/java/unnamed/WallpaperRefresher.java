package unnamed;

/** Reloads whatever shows the current wallpaper. */
public interface WallpaperRefresher {
    void refresh();
}
