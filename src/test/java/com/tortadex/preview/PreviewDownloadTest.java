package com.tortadex.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallbackVector;
import unnamed.LoaderState;
import unnamed.NodeMap;
import unnamed.NodeOwner;
import unnamed.NodeState;
import unnamed.PreferenceUtils;
import unnamed.SelectionInfo;
import unnamed.TrackedNode;
import unnamed.TrackedRequest;

@RunWith(RobolectricTestRunner.class)
public class PreviewDownloadTest {
    private PreviewActivity start(String fileUrl) {
        WallpaperItem item = new WallpaperItem();
        item.name = "sea";
        item.filePath = fileUrl;
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("wallpaper", item)).setup().get();
        activity.wallpaperItem.version = 4;
        activity.progressButton.performClick();
        assertTrue(activity.isDownloading);
        assertFalse(activity.progressButton.isClickable());
        long end = System.currentTimeMillis() + 5000;
        while (activity.isDownloading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isDownloading);
        assertTrue(activity.progressButton.isClickable());
        return activity;
    }

    @Test
    public void downloadSavesFilesSelectsAndAppliesTheWallpaper() throws Exception {
        File source = File.createTempFile("sea", ".zip");
        Files.write(source.toPath(), new byte[20000]);
        PreviewActivity activity = start(source.toURI().toString());

        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpaper/sea/" + source.getName());
        assertEquals(20000, saved.length());
        SharedPreferences prefs = PreferenceUtils.getPrefs(activity);
        assertEquals(saved.getAbsolutePath() + ";", prefs.getString("sea", null));
        assertEquals(4, prefs.getInt("pref_wallpaper_version_sea", 0));
        assertEquals("sea", prefs.getString("pref_selected_wallpaper_name", null));
        assertEquals("sea", prefs.getString("pref_selected_wallpaper_key", null));
        assertTrue(prefs.getString("pref_wallpaper_item_sea", "").contains("\"version\":4"));
        assertEquals(3, activity.progressButton.state);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertTrue(activity.wallpaperItem.isDownloaded);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Half a second later the plain live wallpaper service (no GL effects) is applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent applied = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, applied.getAction());
        ComponentName service = applied.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertTrue(service.getClassName().endsWith(".LiveWallpaperServices"));
    }

    @Test
    public void failedDownloadReenablesTheButton() {
        PreviewActivity activity = start(new File("/nonexistent/sea.zip").toURI().toString());
        assertEquals(0, activity.progressButton.state);
        assertFalse(activity.wallpaperItem.isDownloaded);
        assertNull(PreferenceUtils.getPrefs(activity).getString("sea", null));
    }

    @Test
    public void transactionCommitsOwnersStatesAndRunsCallbacks() {
        LoaderState state = new LoaderState(0);
        NodeOwner owner = new NodeOwner();
        TrackedNode[] nodes = new TrackedNode[20];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = new TrackedNode(owner);
            owner.nodeStates.put(nodes[i], new NodeState(i));
            ((NodeMap) state.data).put(nodes[i], Boolean.TRUE);
        }
        ArrayList<String> ran = new ArrayList<>();
        ((CallbackVector) state.extra).add((unnamed.Supplier2) () -> ran.add("a"));
        LoaderState.transact(state);
        for (int i = 0; i < nodes.length; i++) {
            assertEquals(i, nodes[i].committedState.value);
        }
        assertTrue(ran.isEmpty());
        assertEquals(0, ((CallbackVector) state.extra).size);

        // run() invokes the queued callbacks in order, then clears them and the pending nodes.
        ((NodeMap) state.data).put(new TrackedNode(owner), Boolean.TRUE);
        ((CallbackVector) state.extra).add((unnamed.Supplier2) () -> ran.add("a"));
        ((CallbackVector) state.extra).add((unnamed.Supplier2) () -> ran.add("b"));
        LoaderState.run(state);
        assertEquals("[a, b]", ran.toString());
        assertEquals(0, ((NodeMap) state.data).size);

        ((NodeMap) state.data).put(new TrackedNode(owner), Boolean.TRUE);
        try {
            LoaderState.transact(state);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("committing a node that was not updated in the current transaction", e.getMessage());
        }
    }

    @Test
    public void requestTrackerAndSelectionLayout() {
        LoaderState tracker = new LoaderState(2);
        int[] cleared = new int[1];
        TrackedRequest request = () -> cleared[0]++;
        assertTrue(tracker.clearAndRemove(null));
        assertFalse(tracker.clearAndRemove(request));
        assertEquals(0, cleared[0]);
        ((ArrayList) tracker.extra).add(request);
        assertTrue(tracker.clearAndRemove(request));
        assertEquals(1, cleared[0]);
        assertSame(0, ((java.util.Set) tracker.data).size());

        assertEquals(2, new LoaderState(true, null, new SelectionInfo(1, 5)).getCrossStatus());
        assertEquals(1, new LoaderState(true, null, new SelectionInfo(5, 1)).getCrossStatus());
        assertTrue(new LoaderState(false, null, new SelectionInfo(3, 3)).toString()
                .startsWith("SingleSelectionLayout(isStartHandle=false, crossed=COLLAPSED"));
    }
}
