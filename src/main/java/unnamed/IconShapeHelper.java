package unnamed;

import android.content.Context;

/** The icon shape settings: whether icons take the theme's shape (read by ThemeUtils.isShapeEnabled). */
public abstract class IconShapeHelper {
    public static void setOutline(Context context, boolean outline) {
        context.getSharedPreferences("theme_pref", 0).edit().putBoolean("pref_icon_shape_enable", outline).apply();
    }

}
