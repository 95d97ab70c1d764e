/*
 * Gives any caller the app's default SharedPreferences from a Context, so every reader and writer
 * works on one shared preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The launcher's default preferences. */
public abstract class PrefsHelper {
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
