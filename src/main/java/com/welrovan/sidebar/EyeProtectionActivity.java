package com.welrovan.sidebar;

import android.content.Intent;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.model.x.launcher.R;

import java.util.Calendar;

import unnamed.CheckedChangeListener;
import unnamed.EyeProtectionFilter;
import unnamed.EyeProtectionHelper;
import unnamed.EyeProtectionTimeListener;

/**
 * Eye protection (from the control center): the protection switch, the schedule switch and the
 * scheduled start and end times.
 */
public class EyeProtectionActivity extends Activity {
    public Switch protectionSwitch;
    public Switch scheduleSwitch;
    public TimeItemView startTimeItem;
    public TimeItemView endTimeItem;
    public TextView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        protectionSwitch = new Switch(this);
        protectionSwitch.setText(R.string.eye_protection_title);
        protectionEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_eye_protection_enabled", false);
        protectionSwitch.setChecked(protectionEnabled);
        protectionSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        scheduleSwitch = new Switch(this);
        scheduleSwitch.setText(R.string.eye_protection_schedule);
        useSchedule = EyeProtectionHelper.isScheduled(this);
        scheduleSwitch.setChecked(useSchedule);
        // On, protection follows the schedule's window; off, it goes off with it. The protection
        // switch does the change (CheckedChangeListener case 2).
        scheduleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                useSchedule = isChecked;
                EyeProtectionHelper.setScheduled(EyeProtectionActivity.this, isChecked);
                protectionSwitch.setChecked(isChecked && isProtectionActive(EyeProtectionActivity.this));
            }
        });
        startTimeItem = new TimeItemView(this, R.string.eye_protection_start);
        startTimeItem.setTime(getTime(this, "pref_protection_start_time", "22:00"));
        startTimeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTime("pref_protection_start_time", "22:00", new EyeProtectionTimeListener(EyeProtectionActivity.this));
            }
        });
        endTimeItem = new TimeItemView(this, R.string.eye_protection_end);
        endTimeItem.setTime(getTime(this, "pref_protection_end_time", "7:00"));
        // The end time is saved as the start time is; the schedule then follows the new window.
        final TimePickerDialog.OnTimeSetListener endListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                String time = getString(R.string.eye_protection_start_time, hourOfDay, minute);
                endTimeItem.setTime(time);
                PreferenceManager.getDefaultSharedPreferences(EyeProtectionActivity.this).edit().putString("pref_protection_end_time", time).commit();
                refreshProtectionState(EyeProtectionActivity.this);
                if (useSchedule) {
                    protectionSwitch.setChecked(isProtectionActive(EyeProtectionActivity.this));
                }
            }
        };
        endTimeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTime("pref_protection_end_time", "7:00", endListener);
            }
        });
        stateView = new TextView(this);
        root.addView(protectionSwitch);
        root.addView(scheduleSwitch);
        root.addView(startTimeItem);
        root.addView(endTimeItem);
        root.addView(stateView);
        setContentView(root);
        refreshProtectionState(this);
    }

    // Opens a 24-hour picker at the saved time.
    void pickTime(String key, String def, TimePickerDialog.OnTimeSetListener listener) {
        int[] time = parse(getTime(this, key, def));
        new TimePickerDialog(this, listener, time[0], time[1], true).show();
    }

    static String getTime(Context context, String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }

    // "H:MM" to {hour, minute}.
    static int[] parse(String time) {
        int colon = time.indexOf(':');
        return new int[]{Integer.parseInt(time.substring(0, colon)), Integer.parseInt(time.substring(colon + 1))};
    }

    /**
     * True while the clock is inside the scheduled window; a start later than the end spans
     * midnight.
     */
    public static boolean isProtectionActive(Context context) {
        int[] start = parse(getTime(context, "pref_protection_start_time", "22:00"));
        int[] end = parse(getTime(context, "pref_protection_end_time", "7:00"));
        Calendar now = Calendar.getInstance();
        int from = start[0] * 60 + start[1];
        int to = end[0] * 60 + end[1];
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return from <= to ? minute >= from && minute < to : minute >= from || minute < to;
    }

    // Shows whether the schedule covers the present time, and sets the alarm for its next start or end.
    public static void refreshProtectionState(EyeProtectionActivity activity) {
        activity.stateView.setText(isProtectionActive(activity) ? R.string.eye_protection_in_schedule : R.string.eye_protection_out_of_schedule);
        setScheduleAlarm(activity);
    }

    /** At the schedule's next start or end, EyeProtectionFilter makes protection follow the schedule. */
    public static void setScheduleAlarm(Context context) {
        long next = Long.MAX_VALUE;
        for (String time : new String[]{getTime(context, "pref_protection_start_time", "22:00"), getTime(context, "pref_protection_end_time", "7:00")}) {
            Calendar at = Calendar.getInstance();
            at.set(Calendar.HOUR_OF_DAY, parse(time)[0]);
            at.set(Calendar.MINUTE, parse(time)[1]);
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            if (!at.after(Calendar.getInstance())) {
                at.add(Calendar.DAY_OF_MONTH, 1);
            }
            next = Math.min(next, at.getTimeInMillis());
        }
        Intent alarm = new Intent(context, EyeProtectionFilter.class).setAction(EyeProtectionHelper.ACTION_SCHEDULE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, next,
                PendingIntent.getBroadcast(context, 0, alarm, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** The protection switch's state and whether it follows the schedule. */
    public boolean protectionEnabled;
    public boolean useSchedule;
    /** Turns the filter on or off now; the schedule's start and end do the same at their times. */
    public final FilterController manualController = new FilterController(this);
    public final ScheduleController timedController = new ScheduleController(this);

    /** Switches the eye protection filter itself. */
    public static class FilterController {
        private final Context context;

        FilterController(Context context) {
            this.context = context;
        }

        public void apply() {
            EyeProtectionHelper.showFilter(context, true);
        }

        public void reset() {
            EyeProtectionHelper.showFilter(context, false);
        }
    }

    /** With the schedule on, the filter switched now holds until the schedule's next start or end. */
    public static final class ScheduleController extends FilterController {
        ScheduleController(Context context) {
            super(context);
        }

        public void enable() {
            apply();
        }

        public void disable() {
            reset();
        }
    }

    /** Asks MIUI for its display-over-apps permission. */
    public void requestPermission() {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", getPackageName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            requestOverlay();
        }
    }

    /** Opens the system screen that grants drawing over other apps. */
    public void requestOverlay() {
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())));
    }

    /** Whether a schedule with start and end times has been set. */
    public static boolean isRegularSet(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.contains("pref_protection_start_time") && prefs.contains("pref_protection_end_time");
    }
}
