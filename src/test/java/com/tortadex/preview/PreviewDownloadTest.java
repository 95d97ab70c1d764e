/*
 * Tests the live wallpaper download from a preview screen against a local StoreServer, which
 * serves a feed and a zip built in memory. start() points the static feed URL at that server,
 * walks from settings to the list and the preview, then waits for the download to finish. The
 * tests then check either the success path or the failure path. Success covers the saved files,
 * the preferences, the effect set up on the preview, the delayed apply intent and the Mine tab. A
 * last test checks the request tracking and the selection state of LoaderState directly.
 */
package com.tortadex.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jallevia.launcher.TestApps;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.StoreServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.LoaderState;
import unnamed.PreferenceUtils;
import unnamed.SelectionInfo;
import unnamed.TrackedRequest;

@RunWith(RobolectricTestRunner.class)
public class PreviewDownloadTest {
    private StoreServer server;

    @After
    public void stopServer() {
        // feedUrl is static, so after each test it gets back the value captured in FEED when the
        // class loaded, before any test changed it.
        LiveWallpaperActivity.feedUrl = FEED;
        if (server != null) {
            server.stop();
        }
    }

    private static final String FEED = LiveWallpaperActivity.feedUrl;
    private LiveWallpaperActivity list;

    /**
     * Serves the feed of one wallpaper, sea, whose file (a zip with effect/cfg.txt) is the named one; from the
     * launcher's settings opens Live wallpapers, taps sea and downloads it on its preview.
     */
    private PreviewActivity start(String file) throws Exception {
        // The zip holds one entry, effect/cfg.txt, with a single rgbLightgl effect, so the
        // unpacking can be checked.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("effect/cfg.txt"));
            out.write("{\"effects\":[{\"effectClass\":\"rgbLightgl\"}]}".getBytes(StandardCharsets.UTF_8));
        }
        // Only /sea.zip is served, so a feed naming missing.zip makes the download fail.
        server = new StoreServer().put("/sea.zip", 200, zip.toByteArray());
        // Version 4 and the marquee effect config are what the success test later expects in the
        // preferences and on the GL view.
        server.put("/live.json", "{\"wallpapers\":[{\"name\":\"sea\",\"title\":\"Sea\",\"filePath\":\"" + server.url("/" + file)
                + "\",\"version\":4,\"effectConfig\":\"marquee\"}],\"categories\":[\"Nature\"]}");
        LiveWallpaperActivity.feedUrl = server.url("/live.json");
        list = (LiveWallpaperActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_live_wallpapers");
        // Row 0 is the Nature category and row 1 is Sea, so at least two rows must be bound.
        StoreServer.await(() -> list.adapter.list.getChildCount() >= 2);
        // The category's row, then its wallpaper.
        assertEquals("Sea", ((TextView) list.adapter.list.getChildAt(1)).getText().toString());
        list.adapter.list.getChildAt(1).performClick();
        PreviewActivity activity = (PreviewActivity) TestApps.next(list);
        // The button is not clickable while the download runs; it is clickable again after both
        // success and failure.
        activity.progressButton.performClick();
        assertTrue(activity.isDownloading);
        assertFalse(activity.progressButton.isClickable());
        StoreServer.await(() -> !activity.isDownloading);
        assertTrue(activity.progressButton.isClickable());
        return activity;
    }

    @Test
    public void downloadSavesAndUnpacksTheFilesSelectsAndAppliesTheWallpaper() throws Exception {
        PreviewActivity activity = start("sea.zip");

        // The zip is saved under files/wallpaper/sea and unpacked beside it.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpaper/sea/sea.zip");
        assertTrue(saved.length() > 0);
        assertTrue(new File(saved.getParentFile(), "effect/cfg.txt").isFile());
        SharedPreferences prefs = PreferenceUtils.getPrefs(activity);
        // The sea preference holds the saved path followed by a semicolon.
        assertEquals(saved.getAbsolutePath() + ";", prefs.getString("sea", null));
        assertEquals(4, prefs.getInt("pref_wallpaper_version_sea", 0));
        assertEquals("sea", prefs.getString("pref_selected_wallpaper_name", null));
        assertEquals("sea", PreferenceUtils.getLiveWallpaperKey(activity));
        assertTrue(prefs.getString("pref_wallpaper_item_sea", "").contains("\"version\":4"));
        // The button's state is 3 after a finished download; the failure test expects 0.
        assertEquals(3, activity.progressButton.state);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertTrue(activity.wallpaperItem.isDownloaded);
        // The wallpaper's effect draws on the GL view, and the live wallpaper keeps it.
        assertSame(AppSettings.getEffectItem("marquee"), activity.surfaceEffectView.effectManager.effectEntries.get(0).item);
        // The non-GL effect view gets no entries, and one live effect item is stored for sea.
        assertTrue(activity.effectView.effectManager.effectEntries.isEmpty());
        assertEquals(1, AppSettings.loadLiveEffectItems(activity, 0, "sea").size());
        // Nothing has started yet, because the apply intent comes only after the delay.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Half a second later the GL live wallpaper service, declared as a wallpaper, is applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent applied = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, applied.getAction());
        ComponentName service = applied.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals("com.model.x.launcher.GlLiveWallpaperServices", service.getClassName());
        // Both the GL service and the other wallpaper service are declared for the wallpaper
        // service interface.
        List<ResolveInfo> wallpapers = activity.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0);
        ArrayList<String> names = new ArrayList<>();
        for (ResolveInfo info : wallpapers) {
            names.add(info.serviceInfo.name);
        }
        assertTrue(names.contains(service.getClassName()));
        assertTrue(names.contains("com.model.x.launcher.LiveWallpaperServices"));

        // The download's broadcast reads the lists again, and the Mine tab lists it.
        StoreServer.await(() -> !list.mineList.rows.isEmpty());
        assertEquals(1, list.mineList.rows.size());
        // Tab 1 hides the main list and shows the Mine list, whose first row is Sea.
        list.binding.tabLayout.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.adapter.list.getVisibility());
        assertEquals("Sea", ((TextView) list.mineList.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedDownloadReenablesTheButtonAndIsOfferedAgain() throws Exception {
        PreviewActivity activity = start("missing.zip");
        assertEquals(0, activity.progressButton.state);
        assertFalse(activity.wallpaperItem.isDownloaded);
        // No path is stored for sea after the failure.
        assertNull(PreferenceUtils.getPrefs(activity).getString("sea", null));
        // Opened again, it is still to download.
        list.adapter.list.getChildAt(1).performClick();
        assertFalse(((PreviewActivity) TestApps.next(list)).wallpaperItem.isDownloaded);
    }

    @Test
    public void requestTrackerAndSelectionLayout() {
        LoaderState tracker = new LoaderState(2);
        int[] cleared = new int[1];
        TrackedRequest request = () -> cleared[0]++;
        // A null request counts as removed. A request the tracker never held returns false and is
        // not cleared.
        assertTrue(tracker.clearAndRemove(null));
        assertFalse(tracker.clearAndRemove(request));
        assertEquals(0, cleared[0]);
        ((ArrayList) tracker.extra).add(request);
        // Once the request is in the extra list, it is removed and cleared exactly once, and the
        // data set is left empty.
        assertTrue(tracker.clearAndRemove(request));
        assertEquals(1, cleared[0]);
        assertSame(0, ((Set) tracker.data).size());

        // SelectionInfo(1, 5) gives a cross status of 2 and SelectionInfo(5, 1) gives 1.
        assertEquals(2, new LoaderState(true, null, new SelectionInfo(1, 5)).getCrossStatus());
        assertEquals(1, new LoaderState(true, null, new SelectionInfo(5, 1)).getCrossStatus());
        // toString starts with the SingleSelectionLayout fields.
        assertTrue(new LoaderState(false, null, new SelectionInfo(3, 3)).toString()
                .startsWith("SingleSelectionLayout(isStartHandle=false, crossed=COLLAPSED"));
    }
}
