package unnamed;

/** A wallpaper of the store's latest grid: its image URL, the kept copy's path, likes. */
public final class WallpaperItem2 {
    public String id;
    public String url;
    public String path;
    public int likeCount;
    public boolean liked;
}
