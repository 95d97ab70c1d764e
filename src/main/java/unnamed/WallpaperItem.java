package unnamed;

/** A wallpaper of the store's feed. */
public class WallpaperItem {
    public String name;
    public String thumbUrl;
    public String imageUrl;
    public int likeCount;
    /** Only for Prime members. */
    public boolean isPrime;
    /** 2: an online wallpaper, loaded from url. */
    public int type;
    public String url;
    /** The category the store lists it under; "" for none. */
    public String category;
}
