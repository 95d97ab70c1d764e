/*
 * Drives three quick-setting switches under Robolectric: a ringer switch, BrightnessTiltSwitch in
 * its rotation form, and BrightnessTiltSwitch with extra argument 1 in its brightness form. Most
 * cases attach a recording icon, toggle, then check the system setting changed and the icon
 * resource once the change notice has run on the main looper. Ringer toggles need
 * notification-policy access and brightness toggles need the write-settings grant. Without them,
 * the user is sent to the grant screen and the setting is left alone. Cases that attach detach at
 * the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.WindowManager;

import com.jallevia.switchwidget.SwitchViewImageView;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuickSwitchesTest {
    /**
     * An icon that remembers the last resource id set on it, so the drawable shown can be
     * asserted.
     */
    static final class Icon extends SwitchViewImageView {
        int resId;

        Icon(Context context) {
            super(context, null);
        }

        @Override
        public void setImageResource(int id) {
            resId = id;
            super.setImageResource(id);
        }
    }

    /**
     * Sets the write-settings app-op mode for this app's uid in the shadow AppOpsManager, the
     * grant the brightness switch depends on.
     */
    private static void setWriteSettings(Context context, int mode) {
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), mode);
    }

    @Test
    public void ringerSwitchCyclesModesOnceDoNotDisturbAccessIsGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        RingerModeSwitch ringer = new RingerModeSwitch(activity);
        Icon icon = new Icon(activity);
        // Attaching shows the icon for the current mode at once, which is normal here.
        ringer.onAttach(icon);
        assertEquals(R.drawable.switch_ringer_on_vibrate_off, icon.resId);

        // Without access the settings screen opens and the mode stays.
        ringer.toggle();
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // Once policy access is granted, toggle changes the ringer mode itself: normal, then
        // vibrate, then silent, then back to normal.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        ringer.toggle();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // The icon follows the ringer-changed broadcast, which is handled once the main looper
        // idles.
        activity.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.switch_ringer_off_vibrate_on, icon.resId);
        ringer.toggle();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        ringer.toggle();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        ringer.onDetach();
    }

    @Test
    public void rotationSwitchFlipsTheSettingAndFollowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // The one-argument constructor gives the auto-rotate switch over ACCELEROMETER_ROTATION.
        BrightnessTiltSwitch rotation = new BrightnessTiltSwitch(activity);
        Icon icon = new Icon(activity);
        rotation.attachIcon(icon);
        assertEquals(R.drawable.switch_auto_rotate_off, icon.resId);
        // Toggling writes 1 at once. The icon is only checked after idling, so the settings
        // observer has had a chance to run.
        rotation.toggle();
        assertEquals(1, Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.switch_auto_rotate_on, icon.resId);
        rotation.detachObserver();
    }

    @Test
    public void brightnessSwitchStepsThroughLevelsAndAutoAndAsksForTheWriteGrant() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 64);
        // Extra argument 1 selects the brightness form, and a manual level of 64 counts as low.
        BrightnessTiltSwitch brightness = new BrightnessTiltSwitch(activity, 1);
        Icon icon = new Icon(activity);
        brightness.attachIcon(icon);
        assertEquals(R.drawable.switch_brightness_low, icon.resId);
        assertEquals("Brightness", brightness.getTitle());

        // Without the write grant it is asked for; its positive button opens the grant screen.
        setWriteSettings(activity, AppOpsManager.MODE_ERRORED);
        // Without the grant the level stays at 64 and a dialog asks for the grant instead.
        brightness.toggle();
        assertEquals(64, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The grant screen is opened for this app through a "package:" data URI.
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());

        // Granted: low, middle, high, auto, then low again.
        setWriteSettings(activity, AppOpsManager.MODE_ALLOWED);
        // Each granted toggle moves one state. From low, the level 64 becomes 128. States count 0
        // to 3, and state 3 switches the system to automatic mode before wrapping back to 0.
        brightness.toggle();
        assertEquals(128, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        brightness.toggle();
        assertEquals(2, brightness.getState());
        brightness.toggle();
        assertEquals(3, brightness.getState());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        brightness.toggle();
        assertEquals(0, brightness.getState());
        // Idling lets the observer put the low drawable back on the icon.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.switch_brightness_low, icon.resId);
        brightness.detachObserver();
    }

    @Test
    public void brightnessAutoKeepsTheLevelAndDropsTheWindowOverride() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // A level of 192 reads as the high state, so a single toggle reaches auto.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 192);
        setWriteSettings(activity, AppOpsManager.MODE_ALLOWED);
        // High steps to auto: the system picks the level, so neither it nor the window is set to 1.
        new BrightnessTiltSwitch(activity, 1).toggle();
        assertEquals(192, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        // The window's brightness override is reset to none, leaving the system level in control.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0f);
    }
}
