package unnamed;

import android.content.Context;

/** Stores the custom icon-shape settings with the applied theme, where ThemeUtils reads them. */
public final class CustomShapeImpl {
    private static CustomShapeImpl instance;
    private final Context context;

    private CustomShapeImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CustomShapeImpl getInstance(Context context) {
        // One per application, like LauncherPrefs; a new application (as under test) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CustomShapeImpl(context);
        }
        return instance;
    }

    public static String getPrefsName(Context context) {
        return "theme_pref";
    }

    public void putString(String prefsName, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
