package unnamed;

/** A wallpaper bundled in an installed theme package, and the file it is copied to. */
public final class ThemeWallpaper {
    public final String packageName;
    public final String filePath;

    public ThemeWallpaper(String packageName, String filePath) {
        this.packageName = packageName;
        this.filePath = filePath;
    }
}
