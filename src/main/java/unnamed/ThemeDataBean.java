package unnamed;

import java.util.ArrayList;

/** A store theme as the config lists it: names, likes, previews, tags, its package and whether it is installed. */
public final class ThemeDataBean {
    public String themeName;
    public String storeDir;
    public int themeId;
    public int likeCount;
    public double zipSize;
    public boolean primeTag;
    public final ArrayList previewUrls = new ArrayList();
    public final ArrayList previewUrls919 = new ArrayList();
    public String previewUrl;
    public final ArrayList tags = new ArrayList();
    public String categoryName;
    public String zipUrl;
    public boolean downloadable;
    public String packageName;
    public boolean installed;
}
