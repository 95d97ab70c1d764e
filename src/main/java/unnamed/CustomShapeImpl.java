package unnamed;

import android.content.Context;

/** Stores the custom icon-shape settings in the launcher's preferences. */
public final class CustomShapeImpl {
    private static CustomShapeImpl instance;
    private final Context context;

    private CustomShapeImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CustomShapeImpl getInstance(Context context) {
        if (instance == null) {
            instance = new CustomShapeImpl(context);
        }
        return instance;
    }

    public static String getPrefsName(Context context) {
        return LauncherPrefs.getPrefName(context);
    }

    public void putString(String prefsName, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
