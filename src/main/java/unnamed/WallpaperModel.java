package unnamed;

/** The picker's wallpaper data: where its recommendations come from. */
public final class WallpaperModel {
    public String dataSource;
}
