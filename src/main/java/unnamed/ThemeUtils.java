package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

/** Theme helpers for the launcher's dialogs. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The alert-dialog theme that follows the system's night mode. */
    public static int getDialogTheme(Context context) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return night ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    /** Config of the current theme, refreshed in the background. */
    public static String cachedConfig;

    /**
     * The applied icon theme, as stored in the launcher's preferences by a theme's page and by the
     * icon sheet (its colour scheme's package and its shapes).
     */
    public static ThemeInfo load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("theme_pref", 0);
        ThemeInfo info = new ThemeInfo();
        info.packageName = prefs.getString("theme_package_name", context.getPackageName());
        info.name = prefs.getString("theme_name", "default");
        info.shape = prefs.getString("theme_icon_shape", "");
        info.config = prefs.getString("theme_config", "");
        return info;
    }

    /** The current theme; the same object while its stored values do not change. */
    public static ThemeInfo getCurrentTheme(Context context) {
        ThemeInfo info = load(context);
        if (current != null && current.sameAs(info)) {
            return current;
        }
        current = info;
        return info;
    }

    private static ThemeInfo current;

    /** Icon shaping is on unless switched off in the icon-shape screen. */
    public static boolean isShapeEnabled(Context context) {
        return context.getSharedPreferences("theme_pref", 0).getBoolean("pref_icon_shape_enable", true);
    }
}
