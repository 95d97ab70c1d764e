package com.welrovan.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.TestApps;
import com.model.x.launcher.R;
import com.welrovan.controlcenter.ControlCenterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import unnamed.EyeProtectionFilter;
import unnamed.EyeProtectionTimeListener;

@RunWith(RobolectricTestRunner.class)
public class EyeProtectionTest {
    // Starts the screen with a scheduled end one hour from now.
    private EyeProtectionActivity start(boolean schedule) {
        EyeProtectionActivity activity = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR_OF_DAY, 1);
        prefs(activity).edit().putString("pref_protection_end_time", end.get(Calendar.HOUR_OF_DAY) + ":" + end.get(Calendar.MINUTE)).commit();
        activity.scheduleSwitch.setChecked(schedule);
        return activity;
    }

    private static SharedPreferences prefs(EyeProtectionActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void theSwitchesSaveAndApplyTheFilterAndTheEndRowPicksItsTime() throws Exception {
        // the filter window of an earlier test's application is gone
        EyeProtectionFilter.filterView = null;
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        ControlCenterTest.openPanel(settings).eyeProtectionButton.performClick();
        EyeProtectionActivity activity = (EyeProtectionActivity) TestApps.next(settings);
        activity.protectionSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs(activity).getBoolean("pref_eye_protection_enabled", false));
        assertNotNull(EyeProtectionFilter.filterView.getParent());

        // a schedule whose window lies ahead takes the filter off for now
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 1);
        prefs(activity).edit().putString("pref_protection_start_time", later.get(Calendar.HOUR_OF_DAY) + ":00").commit();
        later.add(Calendar.HOUR_OF_DAY, 1);
        prefs(activity).edit().putString("pref_protection_end_time", later.get(Calendar.HOUR_OF_DAY) + ":00").commit();
        activity.scheduleSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs(activity).getBoolean("pref_eye_protection_schedule", false));
        assertFalse(prefs(activity).getBoolean("pref_eye_protection_enabled", true));
        assertNull(EyeProtectionFilter.filterView);

        activity.endTimeItem.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(6, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("6:05", prefs(activity).getString("pref_protection_end_time", null));
        assertTrue(activity.endTimeItem.getText().toString().endsWith("6:05"));
    }

    @Test
    public void pickingAStartInsideTheScheduleTurnsProtectionOn() {
        EyeProtectionActivity activity = start(true);
        activity.startTimeItem.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.HOUR_OF_DAY, -1);
        dialog.updateTime(begin.get(Calendar.HOUR_OF_DAY), 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String saved = begin.get(Calendar.HOUR_OF_DAY) + ":00";
        assertEquals(saved, prefs(activity).getString("pref_protection_start_time", null));
        assertTrue(activity.startTimeItem.getText().toString().endsWith(saved));
        assertTrue(activity.protectionSwitch.isChecked());
        assertEquals(activity.getString(R.string.eye_protection_in_schedule), activity.stateView.getText().toString());
    }

    @Test
    public void protectionStaysOffWithoutTheScheduleOrOutsideIt() {
        Calendar now = Calendar.getInstance();
        EyeProtectionActivity unscheduled = start(false);
        new EyeProtectionTimeListener(unscheduled).onTimeSet(null, (now.get(Calendar.HOUR_OF_DAY) + 23) % 24, 0);
        assertFalse(unscheduled.protectionSwitch.isChecked());

        EyeProtectionActivity later = start(true);
        Calendar after = Calendar.getInstance();
        after.add(Calendar.HOUR_OF_DAY, 1);
        new EyeProtectionTimeListener(later).onTimeSet(null, after.get(Calendar.HOUR_OF_DAY), 0);
        assertFalse(later.protectionSwitch.isChecked());
        assertEquals(later.getString(R.string.eye_protection_out_of_schedule), later.stateView.getText().toString());
    }

    @Test
    public void minutesArePaddedAndHoursAreNot() {
        EyeProtectionActivity activity = start(false);
        new EyeProtectionTimeListener(activity).onTimeSet(null, 7, 5);
        assertEquals("7:05", prefs(activity).getString("pref_protection_start_time", null));
        new EyeProtectionTimeListener(activity).onTimeSet(null, 7, 30);
        assertEquals("7:30", prefs(activity).getString("pref_protection_start_time", null));
    }
}
