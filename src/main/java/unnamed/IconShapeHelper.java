package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** The icon shape settings: whether shaped icons get an outline. */
public abstract class IconShapeHelper {
    public static void setOutline(Context context, boolean outline) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_icon_shape_outline", outline).apply();
    }

}
