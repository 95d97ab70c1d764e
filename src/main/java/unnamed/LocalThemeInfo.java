package unnamed;

/** A theme app of another launcher and the file its wallpaper is copied to. */
public final class LocalThemeInfo {
    public final String packageName;
    public final String wallpaperPath;

    public LocalThemeInfo(String packageName, String wallpaperPath) {
        this.packageName = packageName;
        this.wallpaperPath = wallpaperPath;
    }
}
