/*
 * Robolectric tests of the control centre. They cover the service that the launcher setting's
 * switch starts, its floating button and the panel it opens. They also cover the panel's sound and
 * brightness bars, ringer switch, status line, media progress and controls row. Helpers tap a
 * preference row in the settings list and build the service from the start intent that the tap
 * sent, so the tests go the same way a user does. openPanel and switchOn are public so other test
 * classes can reuse them. Steps idle the main looper for up to three seconds so broadcasts and
 * delayed work finish before the asserts.
 */
package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.TestApps;
import com.jallevia.notificationtoolbar.OverlayService;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import services.ControlCenterService;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The panel's own broadcast actions are named with this package as prefix.
     */
    private final String pkg = app.getPackageName();

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Three seconds of idling let the receivers run and any delayed view changes settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * A blank activity hosts a panel built directly with false as its second argument, with no
     * service and no button.
     */
    private ControlCenterPanel attachedPanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControlCenterPanel panel = new ControlCenterPanel(activity, false);
        activity.setContentView(panel);
        return panel;
    }

    /** Taps the launcher settings' switch of the key. */
    private static void tap(LauncherSetting settings, String key) {
        ListView list = settings.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched by identity with the preference, and each match is clicked with a
            // null view, as the list would on a tap, toggling the preference's switch.
            if (list.getItemAtPosition(i) == settings.findPreference(key)) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /** Taps the launcher settings' switch of the key and runs the service that it starts. */
    public static <T extends Service> T switchOn(LauncherSetting settings, String key, Class<T> type) {
        tap(settings, key);
        // Builds the service from the intent the tap started and runs create, then startCommand
        // with flags 0 and start id 1, as the system would.
        return Robolectric.buildService(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
    }

    private static ControlCenterService switchOn(LauncherSetting settings) {
        return switchOn(settings, "pref_enable_control_center", ControlCenterService.class);
    }

    /** Turns the control centre on and taps its floating button, which opens the panel. */
    public static ControlCenterPanel openPanel(LauncherSetting settings) {
        ControlCenterService service = switchOn(settings);
        // The floating button's click opens the panel; the idle lets its opening run before the
        // panel is returned.
        service.buttonView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return service.panel;
    }

    @Test
    public void theOpenedPanelShowsTheLevelsAndFollowsTheDevice() {
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_ALARM, am.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Notification policy access is granted first, as theBarsAndTheRingerSwitchAct also does
        // before it changes the ringer mode.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ControlCenterPanel panel = openPanel(TestApps.openSettings(TestApps.startLauncher()));
        // With the alarm stream at its maximum, the volume bar reads 100; the music stream at 0
        // reads 0%, and silent mode checks the ringer switch.
        assertEquals(100, panel.volumeSeekBar.getProgress());
        assertEquals(100, panel.mediaSeekBar.getProgress());
        assertEquals("100%", panel.mediaLabel.getText().toString());
        assertEquals("0%", panel.musicLabel.getText().toString());
        assertTrue(panel.ringerSwitch.isChecked());

        // Android's volume change
        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        // The panel reads the new music volume only after the volume broadcast, not when the
        // stream changes.
        send(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        assertEquals("100%", panel.musicLabel.getText().toString());
        am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        send(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        assertFalse(panel.ringerSwitch.isChecked());
    }

    @Test
    public void panelShowsStatusAndHidesOnlyForHomeOrRecents() {
        ControlCenterPanel panel = attachedPanel();
        // The status broadcast carries a type and a state; wifi with state 1 shows the wifi-on
        // text. Only idle() is used, so the clock does not move.
        app.sendBroadcast(new Intent(pkg + ".state_change").putExtra("type", "wifi").putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.Wifi_connection_On), panel.statusView.getText().toString());
        assertEquals(View.VISIBLE, panel.statusView.getVisibility());
        // a missing state reads 0: lock on
        send(new Intent(pkg + ".state_change").putExtra("type", "lock"));
        // After the three seconds that send idles, the lock text is still set but the status view
        // has gone.
        assertEquals(app.getString(R.string.Portrait_Orientation_Lock_On), panel.statusView.getText().toString());
        assertEquals(View.GONE, panel.statusView.getVisibility());

        // A close-dialogs broadcast with reason lock leaves the panel shown; reason homekey hides
        // it.
        send(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "lock"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        send(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        assertEquals(View.GONE, panel.getVisibility());
    }

    /**
     * Opening swaps the two views: the panel is attached and the button is detached.
     */
    private static void open(ControlCenterService service) {
        service.buttonView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(service.panel.getParent());
        assertNull(service.buttonView.getParent());
    }

    /**
     * The reverse of open: after three seconds the button is back and the panel is detached.
     */
    private void assertClosed(ControlCenterService service) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(service.buttonView.getParent());
        assertNull(service.panel.getParent());
    }

    @Test
    public void backATapOutsideTheControlsAndHomeCloseThePanelAndBringTheButtonBack() {
        ControlCenterService service = switchOn(TestApps.openSettings(TestApps.startLauncher()));
        open(service);
        // After three seconds the panel is fully opaque and at rest.
        assertEquals(1f, service.panel.getAlpha(), 0.01f);
        assertEquals(0f, service.panel.getTranslationY(), 0.01f);
        // Back is sent as a full down and up pair.
        service.panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        service.panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertClosed(service);

        open(service);
        // A click on the panel itself, outside its controls, closes it.
        service.panel.performClick();
        assertClosed(service);

        open(service);
        send(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        assertClosed(service);
    }

    @Test
    public void switchingTheControlCentreOffTakesTheButtonAway() {
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        ControlCenterService service = switchOn(settings);
        // A second tap turns the setting off and stops the service. The shadow only records the
        // stop, so onDestroy is called by hand before checking that the button is gone.
        tap(settings, "pref_enable_control_center");
        assertEquals(ControlCenterService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.onDestroy();
        assertNull(service.buttonView.getParent());
    }

    @Test
    public void theLaunchersStartStartsTheServicesWhoseSwitchesAreOn() {
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        tap(settings, "pref_enable_control_center");
        tap(settings, "pref_enable_notification_toolbar");
        // The started list is cleared so that only the services started by the launcher's next
        // start are seen, control centre first and then the overlay.
        shadowOf(app).clearStartedServices();
        TestApps.startLauncher();
        assertEquals(ControlCenterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceIgnoresActionsWhileDisabled() {
        // The service is created without a start command and with its setting off, so the open
        // broadcast leaves the panel detached.
        ControlCenterService service = Robolectric.buildService(ControlCenterService.class).create().get();
        send(new Intent(pkg + ".service_open_control_center"));
        assertNull(service.panel.getParent());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void panelShowsThePlayingMediasProgress() {
        ControlCenterPanel panel = attachedPanel();
        assertNotNull(panel.remoteController);
        // A controller on a fresh session stands in as the playing player: 120 000 ms long,
        // playing at 30 000 ms.
        MediaController player = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putLong(MediaMetadata.METADATA_KEY_DURATION, 120000).build());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 30000, 1f).build());
        // the player becomes the top session (Robolectric's sessions carry no transport flags)
        ReflectionHelpers.callInstanceMethod(panel.remoteController, "updateController",
                ReflectionHelpers.ClassParameter.from(MediaController.class, player));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, panel.mediaLayout.getVisibility());
        // 30 s of 2 min on a bar of 0..255
        assertEquals(63, panel.mediaProgressBar.getProgress());
        assertEquals("0:30", panel.mediaTimeText.getText().toString());

        // paused: the bar and the text stay as they are
        shadowOf(player).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 90000, 0f).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(panel.trackingProgress);
        assertEquals(63, panel.mediaProgressBar.getProgress());
    }

    @Test
    public void theBarsAndTheRingerSwitchAct() {
        ControlCenterPanel panel = openPanel(TestApps.openSettings(TestApps.startLauncher()));
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The listener is called directly with fromUser true. Music at 100 gives the stream's
        // maximum volume, and brightness 40 is written to SCREEN_BRIGHTNESS as it is.
        shadowOf(panel.musicSeekBar).getOnSeekBarChangeListener().onProgressChanged(panel.musicSeekBar, 100, true);
        assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), am.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(panel.brightnessSeekBar).getOnSeekBarChangeListener().onProgressChanged(panel.brightnessSeekBar, 40, true);
        assertEquals(40, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));

        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Each click toggles the ringer between normal and silent.
        panel.ringerSwitch.performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, am.getRingerMode());
        panel.ringerSwitch.performClick();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, am.getRingerMode());
    }

    /**
     * Registers a resolve answer for the intent with the component pkg/pkg.Main, so that a query
     * with this intent finds the app.
     */
    private void addApp(Intent intent, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void theControlsSettingListsTheControlsAndADragSavesTheirOrder() throws Exception {
        // A calculator app and a still-image camera app; the controls list then shows these two
        // rows.
        addApp(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALCULATOR), "com.calc");
        addApp(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), "com.cam");
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        ControlCenterService service = switchOn(settings);
        open(service);
        service.panel.performClick();
        assertClosed(service);
        RecyclerView list = (RecyclerView) TestApps.byClass(TestApps.openRow(settings, "pref_control_center_controls").getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // Pressing one pixel inside the first row, moving onto the second and releasing drags the
        // first control below the second. The order is saved as each component's string followed
        // by a semicolon, camera first.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, first.getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, second.getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, second.getTop() + 1, 0));
        assertEquals("ComponentInfo{com.cam/com.cam.Main};ComponentInfo{com.calc/com.calc.Main};",
                PreferenceManager.getDefaultSharedPreferences(app).getString("control_center_controls_order", null));

        // the panel opened again shows them in that order, and a tap opens one
        open(service);
        ControlCenterPanel panel = service.panel;
        assertEquals(2, panel.controlsRow.getChildCount());
        // The panel's first control is now the camera, and its tap starts that package.
        panel.controlsRow.getChildAt(0).performClick();
        assertEquals("com.cam", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }
}
