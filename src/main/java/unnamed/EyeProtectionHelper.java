package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * The eye protection settings: whether the filter is on and whether it follows the schedule.
 * The filter layer is told of a change by broadcast (ACTION_CHANGED).
 */
public abstract class EyeProtectionHelper {
    public static final String ACTION_CHANGED = "action_eye_protection_changed";
    /** The alarm at the schedule's start or end (EyeProtectionActivity.setScheduleAlarm). */
    public static final String ACTION_SCHEDULE = "action_eye_protection_schedule";

    public static void setProtection(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection_enabled", enabled).apply();
    }

    /** Puts the filter layer on or takes it off. */
    public static void showFilter(Context context, boolean enabled) {
        context.sendBroadcast(new Intent(ACTION_CHANGED).setPackage(context.getPackageName()).putExtra("enabled", enabled));
    }

    public static boolean isScheduled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection_schedule", false);
    }

    public static void setScheduled(Context context, boolean scheduled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection_schedule", scheduled).apply();
    }
}
