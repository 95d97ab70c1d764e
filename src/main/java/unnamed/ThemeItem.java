package unnamed;

/** A theme in the store's lists: its type (or package), the folder it was downloaded to, and whether it is applied. */
public final class ThemeItem {
    public final String type;
    public final String packageName;
    public final String dir;
    public boolean selected;

    public ThemeItem(String type, String packageName, String dir) {
        this.type = type;
        this.packageName = packageName;
        this.dir = dir;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The clock theme list's item: its preview layout and theme key. */
    public int layoutRes;
    public String themeKey;
    /** The store's name for the theme, its id (folder name) and whether it is the one applied. */
    public String name;
    public String themeId;
    public boolean applied;

    public ThemeItem() {
        this(null, null, null);
    }

    /** A store theme's cover URL, whether it carries a badge, and its like count from the store. */
    public String previewUrl;
    public boolean showBadge;
    public int likeCount;
}
