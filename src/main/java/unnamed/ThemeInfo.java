package unnamed;

import android.text.TextUtils;

/**
 * An icon theme: its package, name, icon shapes (their keys, each followed by ";", as the icon sheet
 * saves them; "" for the default circle) and config.
 */
public final class ThemeInfo {
    public static final int DEFAULT_SHAPE = 0;
    public static final ThemeInfo DEFAULT = new ThemeInfo();

    public String packageName;
    public String name = "default";
    public String shape = "";
    public String config = "";

    public boolean sameAs(ThemeInfo other) {
        return TextUtils.equals(packageName, other.packageName) && TextUtils.equals(name, other.name)
                && TextUtils.equals(shape, other.shape) && TextUtils.equals(config, other.config);
    }

    /** On a theme page, a Prime theme (behind the purchase gate); in a category's list, one not installed yet. */
    public boolean isAvailable;
    public String downloadUrl;

    /** A store theme's like count and whether the user likes it. */
    public int likeCount;
    public boolean liked;
}
