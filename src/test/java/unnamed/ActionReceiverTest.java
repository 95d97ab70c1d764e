/*
 * Checks ActionReceiver, which is built with a target object and a number that picks what it does
 * with an intent. The pairs tested are a battery widget (4), the water-drop wallpaper (5), the
 * store's mine tab (13), the local wallpaper view (23) and a package-change handler (10). Most
 * tests call onReceive directly. The overlay and local-wallpaper tests instead send real
 * broadcasts and idle the main looper so Robolectric delivers them. The overlay test relies on the
 * service's own set-up rather than a hand-built receiver.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.tortadex.blooba.WaterDropItem;
import com.weather.widget.BatteryClockWeather4x2;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.WallpaperLocalView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActionReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeKeyClosesTheOverlayPanelsOtherReasonsDoNot() {
        // create() runs onCreate, so the panels exist, and whatever onCreate registers is in
        // place, before any broadcast is sent.
        OverlayService service = Robolectric.buildService(OverlayService.class).create().get();
        service.controlCenterPanel.setVisibility(View.VISIBLE);
        service.notificationCenterView.open = true;
        Intent close = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions");
        app.sendBroadcast(close);
        // sendBroadcast queues delivery; idling the main looper runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, service.controlCenterPanel.getVisibility());
        assertTrue(service.notificationCenterView.open);
        // putExtra overwrites the reason on the same intent, so the second broadcast differs from
        // the first only in that extra.
        app.sendBroadcast(close.putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, service.controlCenterPanel.getVisibility());
        assertFalse(service.notificationCenterView.open);
    }

    @Test
    public void batteryBroadcastPassesTheRawLevelAndChargingDefaults() {
        BatteryClockWeather4x2 widget = new BatteryClockWeather4x2(app);
        ActionReceiver receiver = new ActionReceiver(widget, 4);
        // The level is passed on as given (42, with no scale extra), and this status yields
        // charging false.
        receiver.onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("status", 3));
        assertEquals(42, widget.batteryLevel);
        assertFalse(widget.charging);
        // With neither extra present, the receiver falls back to level 100 and charging true.
        receiver.onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertEquals(100, widget.batteryLevel);
        assertTrue(widget.charging);
    }

    @Test
    public void waterDropConfigKeepsEntriesReadBeforeABadColour() {
        WaterDropWallpaper wallpaper = new WaterDropWallpaper(app, 1080, 1920);
        wallpaper.waterDropItem = new WaterDropItem();
        ActionReceiver receiver = new ActionReceiver(wallpaper, 5);
        // Template for one effect: %s is the bubbleColor text, a comma-separated list of integers.
        String good = "{\"quality\":\"high\",\"borderPath\":\"a.png;b.png\",\"dividePoint\":3,\"divideType\":\"h\",\"bgWidth\":10,"
                + "\"bgHeight\":20,\"orientation\":\"l,r\",\"compareType\":\"x\",\"bubbleColor\":\"%s\",\"bubbleSize\":0.4,\"bubbleSpeed\":2}";
        receiver.onReceive(app, new Intent("change_border_path").putExtra("edit_config",
                "{\"effects\":[" + String.format(good, "-65536,255") + "]}"));
        WaterDropItem item = wallpaper.waterDropItem;
        assertArrayEquals(new String[]{"a.png", "b.png"}, item.borderPaths);
        assertArrayEquals(new String[]{"l", "r"}, item.orientations);
        // The colour text "-65536,255" splits on the comma into two ints.
        assertArrayEquals(new int[]{-65536, 255}, item.bubbleColors);
        assertEquals(2.0, item.bubbleSpeed, 0);

        // Two effects this time: the first has an empty colour, and the second has a '#'-prefixed
        // colour that is not a plain integer.
        receiver.onReceive(app, new Intent("change_border_path").putExtra("edit_config",
                "{\"effects\":[" + String.format(good, "") + "," + String.format(good, "#FF0000") + "]}"));
        // item is the object fetched before this broadcast. The null shows that the receiver
        // rewrote the existing WaterDropItem rather than swapping in a new one, and that neither
        // effect left colours on it.
        assertNull(item.bubbleColors);
    }

    @Test
    public void mineTabMarksTheDownloadedThemeAndSavesWallpaperData() {
        // get() without create() leaves onCreate unrun, so the icon-pack view is assigned by hand
        // below.
        MineTabActivity tab = Robolectric.buildActivity(MineTabActivity.class).get();
        tab.iconPackView = new MineIconPackView(app);
        ActionReceiver receiver = new ActionReceiver(tab, 13);
        receiver.onReceive(app, new Intent("action_download_and_apply_theme").putExtra("extra_theme_package_name", "com.theme.blue"));
        assertEquals("com.theme.blue", tab.appliedTheme);
        assertEquals("com.theme.blue", tab.iconPackView.appliedPackage);
        // With no package-name extra, the earlier applied theme stays.
        receiver.onReceive(app, new Intent("action_download_and_apply_theme"));
        assertEquals("com.theme.blue", tab.appliedTheme);
        receiver.onReceive(app, new Intent("action_favorite_data_change").putExtra("extra_wallpaper_data", "[1]"));
        // The wallpaper extra is stored verbatim under favorite_wallpaper_data in the preferences
        // that PreferenceUtils returns.
        assertEquals("[1]", PreferenceUtils.getPrefs(tab).getString("favorite_wallpaper_data", null));
    }

    @Test
    public void localWallpaperReceiverRunsOnce() {
        WallpaperLocalView view = new WallpaperLocalView(app, null);
        view.receiver = new ActionReceiver(view, 23);
        app.registerReceiver(view.receiver, new IntentFilter("action_wallpaper_saved"));
        app.sendBroadcast(new Intent("action_wallpaper_saved"));
        shadowOf(Looper.getMainLooper()).idle();
        // One delivery is enough for the receiver to unregister itself and clear the view's field.
        assertNull(view.receiver);
        // This scans every receiver registered with the application, so any other ActionReceiver
        // left registered would also fail the check.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver instanceof ActionReceiver));
    }

    @Test
    public void packageChangesReachTheHandlersListeners() {
        PackageChangeHandler handler = new PackageChangeHandler();
        MultiActionReceiverTest.AppsCallbackRecorder listener = new MultiActionReceiverTest.AppsCallbackRecorder();
        handler.getListeners().add(listener);
        ActionReceiver receiver = new ActionReceiver(handler, 10);
        // For changed and added, the package name comes from the intent's package: data URI.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.a")));
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.b")));
        // For the unavailable case, the names come from the changed-package-list extra instead of
        // the data URI.
        receiver.onReceive(app, new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE).putExtra("android.intent.extra.changed_package_list", new String[] {"com.c"}));
        // The listener records one line per broadcast, in the order the broadcasts were sent.
        assertEquals(Arrays.asList("changed com.a", "added com.b", "unavailable com.c"), listener.told);
    }
}
