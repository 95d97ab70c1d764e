package unnamed;

import android.content.Context;

/** Reads the icon-back name from an icon theme's provider. */
public final class IconLoader {
    public final Context context;
    public final IconProvider provider;
    public String name;

    public IconLoader(Context context, IconProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    /** The name without a file extension; a null or blank value gives null. */
    public static String parseIconName(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String name = value.trim();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
