package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * The eye protection settings: whether the filter is on and whether it follows the schedule.
 * A change is broadcast so the launcher's filter layer updates.
 */
public abstract class EyeProtectionHelper {
    public static final String ACTION_CHANGED = "action_eye_protection_changed";

    public static void setProtection(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection_enabled", enabled).apply();
        context.sendBroadcast(new Intent(ACTION_CHANGED).setPackage(context.getPackageName()).putExtra("enabled", enabled));
    }

    public static boolean isScheduled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection_schedule", false);
    }

    public static void setScheduled(Context context, boolean scheduled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection_schedule", scheduled).apply();
    }
}
