package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;

/** The launcher's shared-preference files; every change to them asks for an Android backup. */
public final class LauncherPrefs {
    private static LauncherPrefs sInstance;

    private final Context mContext;
    // Preference files hold their listeners weakly, so this keeps the backup listener alive.
    private final BackupPreferenceListener mBackupListener;

    private LauncherPrefs(Context context) {
        mContext = context.getApplicationContext();
        mBackupListener = new BackupPreferenceListener(new BackupManager(mContext));
        getPrefs(getPrefName(mContext));
    }

    public static synchronized LauncherPrefs getInstance(Context context) {
        // One per application, like LauncherAppState.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new LauncherPrefs(context);
        }
        return sInstance;
    }

    /**
     * The launcher's settings file: the default preference file, which the settings screens'
     * checkboxes and lists write too.
     */
    public static String getPrefName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    public SharedPreferences getPrefs(String prefName) {
        SharedPreferences prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Registering twice keeps one registration.
        prefs.registerOnSharedPreferenceChangeListener(mBackupListener);
        return prefs;
    }

    public void putFloat(String prefName, String key, float value) {
        getPrefs(prefName).edit().putFloat(key, value).apply();
    }

    public void putBoolean(String prefName, String key, boolean value) {
        getPrefs(prefName).edit().putBoolean(key, value).apply();
    }

    public void putLong(long value, String prefName, String key) {
        getPrefs(prefName).edit().putLong(key, value).apply();
    }

    public static LauncherPrefs get(Context context) {
        return getInstance(context);
    }

    /** The settings file of the current user: the launcher's settings file. */
    public static String getUserId(Context context) {
        return getPrefName(context);
    }

    public void putInt(int value, String prefName, String key) {
        getPrefs(prefName).edit().putInt(key, value).apply();
    }

    public void putString(String prefName, String key, String value) {
        getPrefs(prefName).edit().putString(key, value).apply();
    }

    /** Editors of the preference files, by name, still to be committed. */
    public final HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();
}
