/*
 * Robolectric tests of the eye-protection screen. The screen has a protection switch, a schedule
 * switch and start and end time rows, saved in the default shared preferences as hour:minute
 * strings together with an enabled flag. A static filter view is non-null while protection is on,
 * and each change sends one EyeProtectionHelper.ACTION_CHANGED broadcast. Tests open the screen
 * from the control-centre panel's button or build it directly with an empty schedule. Times are
 * picked through the picker dialog or passed straight to EyeProtectionTimeListener. Scheduled
 * starts and ends are checked through the shadow alarm manager, moving the local clock by changing
 * the default time zone.
 */
package com.welrovan.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.EyeProtectionFilter;
import unnamed.EyeProtectionHelper;
import unnamed.EyeProtectionTimeListener;

@RunWith(RobolectricTestRunner.class)
public class EyeProtectionTest {
    // Starts the screen with an empty schedule (start = end, one hour from now).
    private EyeProtectionActivity start(boolean schedule) {
        EyeProtectionActivity activity = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR_OF_DAY, 1);
        // Both keys get the same time, so the window is empty whatever the schedule switch says.
        String time = end.get(Calendar.HOUR_OF_DAY) + ":" + end.get(Calendar.MINUTE);
        prefs(activity).edit().putString("pref_protection_start_time", time).putString("pref_protection_end_time", time).commit();
        activity.scheduleSwitch.setChecked(schedule);
        return activity;
    }

    private static SharedPreferences prefs(EyeProtectionActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    // The screen as the control centre's eye-protection button opens it.
    private static EyeProtectionActivity openFromThePanel() throws Exception {
        // the filter window of an earlier test's application is gone
        EyeProtectionFilter.filterView = null;
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        // Goes through ControlCenterTest's panel helper, so the control-centre service is running
        // as well.
        ControlCenterTest.openPanel(settings).eyeProtectionButton.performClick();
        return (EyeProtectionActivity) TestApps.next(settings);
    }

    // Picks the hour (minute 0) in the time row's picker.
    private static void pick(TimeItemView row, int hour) {
        row.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The modulo lets callers pass hour + 23 for an hour ago and hour + 1 across midnight: at
        // hour 23, hour + 1 becomes 0.
        dialog.updateTime(hour % 24, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long changes() {
        // Counts every ACTION_CHANGED broadcast the application has recorded so far.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().filter(i -> EyeProtectionHelper.ACTION_CHANGED.equals(i.getAction())).count();
    }

    // The protection switch, the saved setting and the filter layer agree; sent is the broadcasts so far.
    private static void assertProtection(EyeProtectionActivity activity, boolean on, long sent) {
        // Idles first so that the switch, the saved flag and the filter have all caught up before
        // they are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(on, activity.protectionSwitch.isChecked());
        assertEquals(on, prefs(activity).getBoolean("pref_eye_protection_enabled", false));
        assertEquals(on, EyeProtectionFilter.filterView != null);
        assertEquals(sent, changes());
    }

    @Test
    public void theSwitchesShowTheSavedStateAndEachChangeSendsOneBroadcast() throws Exception {
        EyeProtectionActivity activity = openFromThePanel();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // At 10:xx this picks 9:00 and 11:00, so the window covers now.
        pick(activity.startTimeItem, hour + 23);
        pick(activity.endTimeItem, hour + 1);
        assertEquals((hour + 1) % 24 + ":00", prefs(activity).getString("pref_protection_end_time", null));
        // The count so far is kept, so each later step can be checked for exactly one more
        // broadcast.
        long sent = changes();
        // the schedule covers now: protection goes on with it
        activity.scheduleSwitch.performClick();
        assertProtection(activity, true, sent + 1);
        // off with the schedule on: the schedule stays
        activity.protectionSwitch.performClick();
        // Turning protection off keeps the schedule switch on and the schedule saved.
        assertProtection(activity, false, sent + 2);
        assertTrue(activity.scheduleSwitch.isChecked());
        assertTrue(EyeProtectionHelper.isScheduled(activity));
        activity.protectionSwitch.performClick();
        assertProtection(activity, true, sent + 3);
        // End = Start: the window is empty and protection goes off
        pick(activity.endTimeItem, hour + 23);
        assertProtection(activity, false, sent + 4);
    }

    @Test
    public void theScheduleTurnsProtectionOnAtItsStartAndOffAtItsEnd() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // GMT is set so that the times picked and the alarm times are read on one clock; later
        // zones move the local clock forward an hour without the system time changing.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        try {
            EyeProtectionActivity activity = openFromThePanel();
            Calendar start = Calendar.getInstance();
            start.add(Calendar.HOUR_OF_DAY, 1);
            pick(activity.startTimeItem, start.get(Calendar.HOUR_OF_DAY));
            pick(activity.endTimeItem, start.get(Calendar.HOUR_OF_DAY) + 1);
            activity.scheduleSwitch.performClick();
            // The window starts an hour from now, so protection stays off; the count is read just
            // before assertProtection idles.
            assertProtection(activity, false, changes());
            AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            // The next alarm is set for the start: the next hour on the hour.
            assertEquals(start.getTimeInMillis(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);

            // the clock an hour on: the start has come and its alarm goes off; then the end
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(prefs(activity).getBoolean("pref_eye_protection_enabled", false));
            assertNotNull(EyeProtectionFilter.filterView);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prefs(activity).getBoolean("pref_eye_protection_enabled", true));
            assertNull(EyeProtectionFilter.filterView);
        } finally {
            // The default zone is restored even if an assert fails, so later tests keep the real
            // clock.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void pickingAStartInsideTheScheduleTurnsProtectionOn() {
        // start saved the end as an hour from now; a start an hour back makes the window cover
        // now, so protection turns on.
        EyeProtectionActivity activity = start(true);
        activity.startTimeItem.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.HOUR_OF_DAY, -1);
        dialog.updateTime(begin.get(Calendar.HOUR_OF_DAY), 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String saved = begin.get(Calendar.HOUR_OF_DAY) + ":00";
        assertEquals(saved, prefs(activity).getString("pref_protection_start_time", null));
        // The row's text ends with the saved time.
        assertTrue(activity.startTimeItem.getText().toString().endsWith(saved));
        assertTrue(activity.protectionSwitch.isChecked());
        assertEquals(activity.getString(R.string.eye_protection_in_schedule), activity.stateView.getText().toString());
    }

    @Test
    public void protectionStaysOffWithoutTheScheduleOrOutsideIt() {
        Calendar now = Calendar.getInstance();
        EyeProtectionActivity unscheduled = start(false);
        // With the schedule off, even a start an hour back leaves protection off.
        new EyeProtectionTimeListener(unscheduled).onTimeSet(null, (now.get(Calendar.HOUR_OF_DAY) + 23) % 24, 0);
        assertFalse(unscheduled.protectionSwitch.isChecked());

        EyeProtectionActivity later = start(true);
        Calendar after = Calendar.getInstance();
        after.add(Calendar.HOUR_OF_DAY, 1);
        // The start is set to the same hour start saved as the end, so the window is empty and the
        // state reads out of schedule.
        new EyeProtectionTimeListener(later).onTimeSet(null, after.get(Calendar.HOUR_OF_DAY), 0);
        assertFalse(later.protectionSwitch.isChecked());
        assertEquals(later.getString(R.string.eye_protection_out_of_schedule), later.stateView.getText().toString());
    }

    @Test
    public void minutesArePaddedAndHoursAreNot() {
        EyeProtectionActivity activity = start(false);
        // Minute 5 is saved as "7:05": the minute is padded to two digits, the hour is not.
        new EyeProtectionTimeListener(activity).onTimeSet(null, 7, 5);
        assertEquals("7:05", prefs(activity).getString("pref_protection_start_time", null));
        new EyeProtectionTimeListener(activity).onTimeSet(null, 7, 30);
        assertEquals("7:30", prefs(activity).getString("pref_protection_start_time", null));
    }
}
