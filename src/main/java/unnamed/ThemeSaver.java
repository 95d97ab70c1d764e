/*
 * Writes a theme's package, name, icon shape and config as strings to the private "theme_pref"
 * preferences.
 */
package unnamed;

import android.content.Context;

/** Stores the chosen theme as the applied one. */
public final class ThemeSaver {
    public static void save(Context context, ThemeInfo theme) {
        // apply() updates memory at once but writes to disk in the background.
        context.getSharedPreferences("theme_pref", 0).edit()
                .putString("theme_package_name", theme.packageName)
                .putString("theme_name", theme.name)
                .putString("theme_icon_shape", theme.shape)
                .putString("theme_config", theme.config)
                .apply();
    }
}
