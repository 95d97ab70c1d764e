/*
 * Drives many broadcast receivers under Robolectric. Each test builds a component, sends an intent
 * from the application context, runs the main looper so receivers handle it, then checks the
 * component's fields, saved preferences or recorded intents. Connectivity is faked by setting or
 * clearing the shadow's active network. Several tests attach views to a freshly set-up activity
 * before broadcasting. The cases cover wifi and network changes, a live-effect picker, widget
 * creation, weather refresh on unlock, feedback records, theme uninstall and apply, and package
 * changes passed on to launcher callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.UserHandle;
import android.widget.ImageView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.jallevia.launcher.TestApps;
import com.tortadex.LiveEffectItem;
import com.tortadex.edit.EditActivity;
import com.weather.widget.LiuDigtalClock;
import com.welrovan.theme.store.MineThemeTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MultiActionReceiverTest {
    /**
     * Application context shared by every test; broadcasts are sent from it and system services
     * are fetched from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric delivers a broadcast through the main looper, so idling it here makes receivers
     * run before the caller asserts; without it the checks would still see the old state.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity activity() {
        // `setup()` runs the activity through create, start and resume, giving a live window to
        // host the views under test.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected wifi NetworkInfo becomes the active network when `connected` is true; null
        // means no active network.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Request handed to the tracker that counts `begin` and `clear` calls, lets the test set
     * `done`, and never reports itself cancelled.
     */
    static final class FakeRequest implements Target {
        boolean done;
        int begun;
        int cleared;

        public boolean isDone() {
            return done;
        }

        public boolean isCancelled() {
            return false;
        }

        public void clear() {
            cleared++;
        }

        public void begin() {
            begun++;
        }
    }

    @Test
    public void wifiToggleIconFollowsWifiState() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        ImageView icon = new ImageView(app);
        // The holder is not kept; the assertions show its construction already set the icon from
        // the first resource while wifi is off.
        new StateImageHolder(icon, new int[] {android.R.drawable.star_off, android.R.drawable.star_on});
        assertEquals(android.R.drawable.star_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        wifi.setWifiEnabled(true);
        // After wifi is enabled, the state-change broadcast switches the icon to the second
        // resource.
        send(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        assertEquals(android.R.drawable.star_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reconnectRestartsUnfinishedRequestsOrQueuesThemWhilePaused() {
        setConnected(false);
        ConnectivityMonitor monitor = new ConnectivityMonitor(app, new RequestTracker());
        // The tracker's state holds tracked requests in `data` as a set and queued ones in `extra`
        // as a list, as the casts below show.
        TrackerState state = (TrackerState) monitor.tracker.state;
        FakeRequest pending = new FakeRequest();
        FakeRequest done = new FakeRequest();
        done.done = true;
        ((Set) state.data).add(pending);
        ((Set) state.data).add(done);

        // Going from disconnected to connected restarts only the unfinished request; the finished
        // one is never cleared.
        setConnected(true);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, pending.begun);
        assertEquals(0, done.cleared);
        // no change: nothing restarts
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, pending.begun);

        // Disconnect, then pause the tracker before reconnecting, so this reconnect must not begin
        // the request again.
        setConnected(false);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        state.paused = true;
        setConnected(true);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, pending.begun);
        // Across both reconnects the pending request was cleared twice but begun once, and it now
        // waits in the queued list.
        assertEquals(2, pending.cleared);
        assertTrue(((ArrayList) state.extra).contains(pending));
    }

    @Test
    public void pickerFollowsNetworkStatus() {
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class).setup().get();
        setConnected(true);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, picker.networkStatus);
        setConnected(false);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(0, picker.networkStatus);
    }

    @Test
    public void pickedLiveEffectGoesToTheSelectedSlot() {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        // The parcel is written in the order `createFromParcel` reads it: two ints, then the
        // effect name.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString("Rainbow");
        // Rewinds to the start; otherwise reading would begin past the written data.
        parcel.setDataPosition(0);
        send(new Intent("action_change_live_effect_item").putExtra("extra_rgb_light_item", LiveEffectItem.CREATOR.createFromParcel(parcel)));
        // Only slot 0 receives "Rainbow"; slot 1's adapter keeps a null name.
        assertEquals("Rainbow", edit.effectContainerView.items.get(0).getName());
        assertEquals("Rainbow", edit.effectContainerView.containerViews.get(0).adapter.currentName);
        assertNull(edit.effectContainerView.containerViews.get(1).adapter.currentName);
    }

    @Test
    public void widgetCreatedForTheDefaultIdResetsTheStyleView() {
        // The view is built with 7 as its default id, and `setWidgetId(3)` then makes 3 the
        // current id.
        StyleSelectView view = new StyleSelectView(app, 7);
        activity().setContentView(view);
        view.setWidgetId(3);
        // A create broadcast carrying id 9 leaves the current id at 3.
        send(new Intent("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE").putExtra("appWidgetId", 9));
        assertEquals(3, view.widgetId);
        // A create broadcast with no `appWidgetId` extra resets the view to its default 7.
        send(new Intent("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE"));
        assertEquals(7, view.widgetId);
    }

    @Test
    public void clockRefreshesWeatherOnUnlockAfterMoreThanFourHours() {
        // Unlock triggers a weather refresh only when the saved `time_stamp` is old enough and the
        // network is up; a refresh rewrites the stamp, so the stamp shows whether one ran.
        LiuDigtalClock clock = new LiuDigtalClock(app);
        activity().setContentView(clock);
        SharedPreferences prefs = LiuDigtalClock.getPrefs(clock);
        prefs.edit().putString("weather", "Sunny 21°").commit();
        long hour = 3600_000L;

        // A stamp 4 h 59 min old must not trigger a refresh; it stays exactly as written.
        long stale = System.currentTimeMillis() - 4 * hour - 59 * 60_000L;
        prefs.edit().putLong("time_stamp", stale).commit();
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(stale, prefs.getLong("time_stamp", 0));

        // A zero stamp, which is also what `getLong` returns when none was saved, is likewise left
        // alone.
        prefs.edit().putLong("time_stamp", 0).commit();
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(0, prefs.getLong("time_stamp", 0));

        // Five hours old but offline: no refresh, so the stamp stays older than four hours.
        setConnected(false);
        prefs.edit().putLong("time_stamp", System.currentTimeMillis() - 5 * hour).commit();
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(prefs.getLong("time_stamp", 0) < System.currentTimeMillis() - 4 * hour);

        // Once online, the same five-hour stamp refreshes and is rewritten to within the last
        // hour. The clock then shows the saved weather text.
        setConnected(true);
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(prefs.getLong("time_stamp", 0) > System.currentTimeMillis() - hour);
        assertEquals("Sunny 21°", clock.getText().toString());
    }

    @Test
    public void feedbackRecordsArriveNewestFirstAndSaveTheLatestTimeAndTheSentTextStaysUntilThen() throws Exception {
        // The feedback screen is reached through the launcher's settings row with the
        // `pref_feedback` key.
        MainActivity feedback = (MainActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_feedback");
        feedback.feedbackEdit.setText("hi");
        feedback.sendButton.performClick();
        // Sending starts the upload service, and the typed text stays in the field until the reply
        // arrives.
        assertEquals(GetFeedBackService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("hi", feedback.feedbackEdit.getText().toString());
        // the upload's reply: the records, and the field empties
        send(new Intent(GetFeedBackService.ACTION_FEEDBACK_UPDATED).putExtra("data", "[{\"content\":\"a\",\"time\":5},{\"content\":\"b\",\"time\":9}]"));
        // The record "c" (time 7) is first even though "b" has time 9, so each reply's records go
        // ahead of earlier ones instead of being sorted by time.
        send(new Intent(GetFeedBackService.ACTION_FEEDBACK_UPDATED).putExtra("data", "[{\"content\":\"c\",\"time\":7}]"));
        assertEquals("c", feedback.records.get(0).content);
        assertEquals(3, feedback.adapter.getCount());
        assertEquals("", feedback.feedbackEdit.getText().toString());
        SharedPreferences prefs = feedback.getSharedPreferences("feedback", Context.MODE_PRIVATE);
        // The saved time is 9 although the last reply carried 7, so the largest time seen is kept.
        assertEquals(9, prefs.getLong("time", 0));
        // An empty data string adds no records and leaves the count at 3.
        send(new Intent(GetFeedBackService.ACTION_FEEDBACK_UPDATED).putExtra("data", ""));
        assertEquals(3, feedback.records.size());
    }

    @Test
    public void uninstallingADownloadedThemeDeletesItsFiles() throws Exception {
        File dir = new File(app.getFilesDir(), "themes");
        File theme = new File(dir, "sunset1");
        assertTrue(theme.mkdirs());
        assertTrue(new File(theme, "theme.xml").createNewFile());
        // The view lists theme folders under the given path and marks the one matching the package
        // in the third argument as selected, here sunset1.
        MineThemeTabView view = new MineThemeTabView(app, dir.getPath() + "/", "com.welrovan.theme.sunset1");
        activity().setContentView(view);
        assertTrue(view.themes.get(0).selected);

        // Uninstalling position 0 with that package deletes the theme folder, switches the view's
        // mode to 1, empties the list and broadcasts the uninstalled-theme action.
        send(new Intent("uninstall_theme").putExtra("uninstall_position", 0).putExtra("uninstall_pkg", "com.welrovan.theme.sunset1"));
        assertFalse(theme.exists());
        assertEquals(1, view.mode);
        assertTrue(view.themes.isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.welrovan.themeaction_uninstalled_theme".equals(i.getAction())));
    }

    @Test
    public void uninstallingAnInstalledThemeOpensTheSystemUninstaller() {
        Activity activity = activity();
        // The `none` folder is never created, so the package names no theme folder. The view is
        // built on a real activity so its started activities are recorded.
        MineThemeTabView view = new MineThemeTabView(activity, app.getFilesDir().getPath() + "/none/", null);
        activity.setContentView(view);
        // For a package with no theme folder, uninstalling starts the system DELETE activity with
        // a `package:` URI.
        send(new Intent("uninstall_theme").putExtra("uninstall_pkg", app.getPackageName()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.DELETE", started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());
    }

    @Test
    public void applyingAThemeMarksItSelected() {
        File dir = new File(app.getFilesDir(), "applied");
        new File(dir, "ocean22").mkdirs();
        new File(dir, "forest1").mkdirs();
        MineThemeTabView view = new MineThemeTabView(app, dir.getPath() + "/", null);
        activity().setContentView(view);
        // the file name is empty, so the package extra is used
        send(new Intent(app.getPackageName() + ".ACTION_APPLY_THEME").putExtra("EXTRA_THEME_FILE_NAME", "")
                .putExtra("EXTRA_THEME_PKG", "com.welrovan.theme.forest1"));
        assertEquals("com.welrovan.theme.forest1", view.currentTheme);
        // After applying, only the item whose type ends with `forest1` is selected.
        for (ThemeItem item : view.themes) {
            assertEquals(item.type.endsWith("forest1"), item.selected);
        }
    }

    /** Writes down each package change it is told of. */
    static final class AppsCallbackRecorder extends LauncherApps.Callback {
        /**
         * Each callback appends a verb and the package or packages in call order, so one ordered
         * list can be compared at the end.
         */
        final ArrayList<String> told = new ArrayList<>();

        @Override public void onPackageRemoved(String pkg, UserHandle user) { told.add("removed " + pkg); }
        @Override public void onPackageAdded(String pkg, UserHandle user) { told.add("added " + pkg); }
        @Override public void onPackageChanged(String pkg, UserHandle user) { told.add("changed " + pkg); }
        /**
         * Package arrays are joined with commas, so a multi-package event stays a single entry.
         */
        @Override public void onPackagesAvailable(String[] pkgs, UserHandle user, boolean replacing) { told.add("available " + String.join(",", pkgs)); }
        @Override public void onPackagesUnavailable(String[] pkgs, UserHandle user, boolean replacing) { told.add("unavailable " + String.join(",", pkgs)); }
    }

    @Test
    public void packageTrackerTellsItsCallbacksOfPackageChanges() {
        // The tracker turns package broadcasts into LauncherApps callbacks on every callback in
        // `callbacks`.
        PackageTracker tracker = new PackageTracker(app);
        AppsCallbackRecorder callback = new AppsCallbackRecorder();
        tracker.callbacks.add(callback);
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.a")));
        // An add flagged as replacing is reported as "changed", not "added".
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.b")).putExtra(Intent.EXTRA_REPLACING, true));
        // a removal that is part of an update tells nobody
        send(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.b")).putExtra(Intent.EXTRA_REPLACING, true));
        send(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.a")));
        // The external-apps broadcast carries its packages in the `changed_package_list` string
        // array rather than the data URI, and they are reported as available.
        send(new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE).putExtra("android.intent.extra.changed_package_list", new String[] {"com.c"}));
        assertEquals(Arrays.asList("added com.a", "changed com.b", "removed com.a", "available com.c"), callback.told);
    }
}
