/*
 * Opens the launcher's settings with shared test helpers and runs the live-effect editors end to
 * end: picture motion, the GL marquee light, the breath light, the edge light, the picture effect,
 * a Prime live wallpaper and the wallpaper search. Each test starts a launcher, opens a settings
 * row by its key and follows the activities it starts. Picker results and touches are fed in
 * through Robolectric shadows. Saved state is checked in files, in default preferences and in the
 * static effect items of AppSettings. The breath item is shared between tests, so tests that edit
 * it put its fields back in finally.
 */
package com.tortadex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.jallevia.launcher.TestApps.byText;
import static com.jallevia.launcher.TestApps.next;
import static com.jallevia.launcher.TestApps.openRow;
import static com.jallevia.launcher.TestApps.openSettings;
import static com.jallevia.launcher.TestApps.startLauncher;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowInstrumentation.getInstrumentation;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.PrimeActivityShow;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.picmotion.TextureCoordinateView;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.search.SearchActivity;
import com.tortadex.views.PlayView;
import com.tortadex.wallpaper.WallpaperItem;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.StoreServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppSettings;
import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class LiveEffectScreensTest {
    @Test
    public void aPickedPhotoPlaysAndItsProgressIsFollowedOnlyWhileShown() throws Exception {
        // openRow opens the settings row with that key and hands back the screen it starts; the
        // cast fails if another screen opens.
        PicMotionActivity editor = (PicMotionActivity) openRow(openSettings(startLauncher()), "pref_pic_motion");
        editor.binding.selectPic.performClick();
        // The select button starts a content picker for a result, and its intent is kept so the
        // result can be delivered back to that same request.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(editor.getCacheDir(), "photo.png");
        // Writes the encoded picture into the cache so the picker result can point at a real file
        // Uri.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAADElEQVR4nGNgIAoAAAAnAAHKRxGqAAAAAElFTkSuQmCC"));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The result is handled at once: the bitmap is loaded, the same object is handed to the
        // preview surface, and the select button hides.
        assertTrue(editor.imageLoaded);
        assertNotNull(editor.sourceBitmap);
        assertSame(editor.sourceBitmap, editor.binding.testSurfaceView.bitmap);
        assertEquals(View.GONE, editor.binding.selectPic.getVisibility());

        // Playing, the ring follows the preview every 300 ms.
        editor.binding.play.performClick();
        // progress is private to PlayView, so the test reads it by reflection.
        Field progress = PlayView.class.getDeclaredField("progress");
        progress.setAccessible(true);
        // 900 ms covers three of the 300 ms ticks, so the ring must have moved to at least 600.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(progress.getInt(editor.binding.play) >= 600);
        // Pausing must remove the repeating runnable so nothing ticks while the screen is hidden;
        // resuming posts it again.
        getInstrumentation().callActivityOnPause(editor);
        assertFalse(editor.handler.hasCallbacks(editor.progressRunnable));
        getInstrumentation().callActivityOnResume(editor);
        assertTrue(editor.handler.hasCallbacks(editor.progressRunnable));

        // Picking nothing closes the editor.
        editor.binding.selectPic.performClick();
        // A cancelled pick with no data finishes the editor instead of leaving it with no picture.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    /** Taps the effect's row in the live-effect list and opens the editor it starts. */
    private static Activity tapEffect(LiveEffectSettingActivity effects, String name) throws Exception {
        byText(effects.effectList, name).performClick();
        return next(effects);
    }

    private static void pickColor(View swatch, int index) {
        // The swatch opens a list dialog, and clicking an item in the newest dialog picks that
        // colour; item 3 is the one asserted below as 0xFF00FF00.
        swatch.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void theLightEditorOpensFromTheLiveEffectsAndShowsWhatDoneSavedNextTime() throws Exception {
        // Marks sea as the selected wallpaper, so Done writes the light into sea's effect folder,
        // which is read below.
        PreferenceUtils.saveSelectedKey(RuntimeEnvironment.getApplication(), "sea");
        LiveEffectSettingActivity effects = (LiveEffectSettingActivity) openRow(openSettings(startLauncher()), "pref_live_effects");
        RGBLightGLSettingActivity editor = (RGBLightGLSettingActivity) tapEffect(effects, "marquee");
        // The list's title follows the tapped effect.
        assertEquals("marquee", effects.titleView.getText().toString());
        // The wallpaper names no light of its own: the editor starts from the marquee preferences.
        assertNull(editor.getIntent().getParcelableExtra("extra_rgb_light_item"));
        // 75 is the starting speed from the marquee preferences. The test then moves it to 80 and
        // picks the third border type, index 2.
        assertEquals(75, editor.speedSeekBar.getProgress());
        editor.speedSeekBar.setProgress(80);
        editor.borderTypeRecycler.getChildAt(2).performClick();
        // A preset's colours reach the light being drawn.
        editor.presetColorsContainer.getChildAt(1).performClick();
        // Picking preset 1 copies that preset's colour array into the light the GL view draws.
        assertArrayEquals(editor.presetColors[1], editor.glView.getRGBLightGL().colors);
        editor.doneButton.performClick();
        // Done writes cfg.txt under the wallpaper dir for sea/effect, and its first effect holds
        // the light's class, cycle time and border type.
        File cfg = new File(AppSettings.getWallpaperDir(RuntimeEnvironment.getApplication(), "sea/effect"), "cfg.txt");
        JSONObject light = new JSONObject(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8))
                .getJSONArray("effects").getJSONObject(0);
        assertEquals("rgbLightgl", light.getString("effectClass"));
        // The speed of 80 is stored as a cycleTime of 2000.
        assertEquals(2000, light.getInt("cycleTime"));
        assertEquals(2, light.getInt("borderType"));

        // Reopening reads the saved config back: the speed is 80 and only border type 2 is
        // selected.
        RGBLightGLSettingActivity again = (RGBLightGLSettingActivity) tapEffect(effects, "marquee");
        assertEquals(80, again.speedSeekBar.getProgress());
        assertTrue(again.borderTypeRecycler.getChildAt(2).isSelected());
        assertFalse(again.borderTypeRecycler.getChildAt(0).isSelected());
    }

    @Test
    public void theBreathLightIsEditedAndSavedAndTheEdgeLightBreathesInItsEndColour() throws Exception {
        LiveEffectSettingActivity effects = (LiveEffectSettingActivity) openRow(openSettings(startLauncher()), "pref_live_effects");
        // The breath item is a static shared by every test, and the editor edits this very object.
        // So its colours reference, its starting speed of 5 and its width of 12 are put back in
        // finally.
        BreathLightItem breath = (BreathLightItem) AppSettings.getEffectItem("breath");
        int[] colors = breath.colors;
        try {
            BreathLightSettingActivity editor = (BreathLightSettingActivity) tapEffect(effects, "breath");
            // Opening the editor sets the list's summary from the item: Speed 5, width 12.
            assertEquals("Speed 5, width 12", effects.breathView.getText().toString());
            assertSame(breath, editor.selectedItem);
            assertEquals(5, editor.speedSeekBar.getProgress());
            // There is one swatch per colour, and choosing item 3 for the first swatch shows at
            // once in the preview.
            assertEquals(2, editor.colorViews.getChildCount());
            pickColor(editor.colorViews.getChildAt(0), 3);
            assertEquals(0xFF00FF00, editor.previewView.getBreathLight().colors[0]);
            editor.speedSeekBar.setProgress(8);
            editor.widthSeekBar.setProgress(20);
            // Done closes the editor and writes the chosen colour into the shared item.
            editor.doneButton.performClick();
            assertTrue(editor.isFinishing());
            assertEquals(0xFF00FF00, breath.colors[0]);
            // Back on the list, the chosen light shows what was saved.
            getInstrumentation().callActivityOnPause(effects);
            getInstrumentation().callActivityOnResume(effects);
            assertEquals("Speed 8, width 20", effects.breathView.getText().toString());
            // Another effect carries no breath config: the last one stays.
            RGBLightSettingActivity edge = (RGBLightSettingActivity) tapEffect(effects, "rgb_light");
            // Opening the edge light editor leaves breathConfig pointing at the breath item.
            assertSame(breath, effects.breathConfig);

            ((Switch) ((ViewGroup) edge.lightView.getParent()).getChildAt(1)).setChecked(true);
            assertEquals(View.VISIBLE, edge.breathContainer.getVisibility());
            assertTrue(edge.lightView.getRGBLight().enabled);
            // The first child of that row is the end-colour swatch, and item 3 sets colorEnd.
            pickColor(((ViewGroup) edge.breathContainer).getChildAt(0), 3);
            assertEquals(0xFF00FF00, edge.lightView.getRGBLight().colorEnd);
        } finally {
            breath.colors = colors;
            breath.speed = 5;
            breath.width = 12;
        }
    }

    @Test
    public void theMotionIsDrawnTakenBackAndSaved() throws Exception {
        PicMotionActivity editor = (PicMotionActivity) openRow(openSettings(startLauncher()), "pref_pic_motion");
        // Tapping the drag-up hint hides it once 400 ms have passed on the main looper.
        editor.binding.dragUp.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, editor.binding.dragUp.getVisibility());

        TextureCoordinateView marks = editor.binding.textureCoordinateView;
        // A drag from (10, 10) to (100, 120) adds a path. In fixed-point mode a tap at (50, 60)
        // adds a point, giving two marks.
        touch(marks, 10, 10, 100, 120);
        editor.binding.fixedPoint.performClick();
        touch(marks, 50, 60, 50, 60);
        assertEquals(2, marks.marks.size());
        // Revoke undoes the point and recovery brings it back.
        editor.binding.revoke.performClick();
        assertEquals(1, marks.marks.size());
        editor.binding.recovery.performClick();
        assertEquals(2, marks.marks.size());
        // In remove mode a tap at (52, 61), a pixel or two from the point, removes it and leaves
        // the path.
        editor.binding.remove.performClick();
        assertTrue(editor.binding.remove.isSelected());
        touch(marks, 52, 61, 52, 61);
        assertEquals(1, marks.marks.size());
        editor.binding.speedSeekbar.setProgress(30);

        // Save writes motion.json with speed 30 and no points. The fourth value of the first path
        // is 120, the y where the drag ended.
        editor.binding.save.performClick();
        JSONObject motion = new JSONObject(new String(Files.readAllBytes(
                new File(editor.getFilesDir(), "picmotion/motion.json").toPath()), StandardCharsets.UTF_8));
        assertEquals(30, motion.getInt("speed"));
        assertEquals(120, motion.getJSONArray("paths").getJSONArray(0).getInt(3));
        assertEquals(0, motion.getJSONArray("points").length());
        // Add wallpaper starts the system's live wallpaper chooser.
        editor.binding.addWallpaper.performClick();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(editor).getNextStartedActivity().getAction());
        editor.binding.back.performClick();
        assertTrue(editor.isFinishing());
    }

    /**
     * Sends only a down and an up event, 10 ms apart and with no moves, so the view sees just the
     * two end points; equal points make a tap.
     */
    private static void touch(View view, float x0, float y0, float x1, float y1) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void theLiveEffectsListTheEffectsAndAPictureEffectPreparesThePickedPictures() throws Exception {
        LiveEffectSettingActivity effects = (LiveEffectSettingActivity) openRow(openSettings(startLauncher()), "pref_live_effects");
        // The list has one row for each effect item in AppSettings.
        assertEquals(AppSettings.effectItems.size(), effects.effectList.getChildCount());
        PictureEffectSettingActivity screen = (PictureEffectSettingActivity) tapEffect(effects, "picture_disc");
        assertEquals("picture_disc", screen.getIntent().getStringExtra("effect_type"));
        // Apply stays disabled until pictures are picked, and the picker asks for several at once.
        assertFalse(screen.applyButton.isEnabled());
        screen.pickButton.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData picked = null;
        // Builds ClipData with two file Uris: the first item creates it and the second is added to
        // it.
        for (int i = 0; i < 2; i++) {
            File photo = new File(screen.getCacheDir(), "photo" + i + ".png");
            Files.write(photo.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAADElEQVR4nGNgIAoAAAAnAAHKRxGqAAAAAElFTkSuQmCC"));
            if (picked == null) {
                picked = ClipData.newRawUri("photos", Uri.fromFile(photo));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);
        // Both pictures get a preview and the first prepared bitmap is 512 px wide; apply is then
        // enabled.
        assertEquals(2, screen.previewRow.getChildCount());
        assertEquals(512, screen.bitmaps.get(0).getWidth());
        assertTrue(screen.applyButton.isEnabled());

        // The preset list is the second child of the preview row's parent.
        RecyclerView presets = (RecyclerView) ((ViewGroup) screen.previewRow.getParent()).getChildAt(1);
        presets.getChildAt(2).performClick();
        assertEquals(2, screen.selectedPreset);
        // Apply stores the preset index and the effect type in the default preferences.
        screen.applyButton.performClick();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(screen).getInt("pref_picture_effect_preset", 0));
        assertEquals("picture_disc", PreferenceManager.getDefaultSharedPreferences(screen).getString("pref_picture_effect_type", null));
        // Opened again, it shows the saved preset and pictures.
        PictureEffectSettingActivity again = (PictureEffectSettingActivity) tapEffect(effects, "picture_disc");
        // The reopened screen reads them back and loads both pictures again.
        assertEquals(2, again.selectedPreset);
        assertEquals(2, again.previewRow.getChildCount());
        assertTrue(again.applyButton.isEnabled());
    }

    // Settings › Live wallpapers › a Prime wallpaper: unpaid, its button opens the Prime screen and downloads nothing.
    @Test
    public void aPrimeLiveWallpaperOpensPrimeInsteadOfDownloading() throws Exception {
        // The feed lists one Prime wallpaper, and the test checks that tapping its button starts
        // no download.
        StoreServer server = StoreServer.liveFeed("{\"wallpapers\":[{\"name\":\"gold\",\"title\":\"Gold\","
                + "\"filePath\":\"http://127.0.0.1:1/gold.zip\",\"isPrime\":true}]}");
        try {
            LiveWallpaperActivity list = (LiveWallpaperActivity) openRow(openSettings(startLauncher()), "pref_live_wallpapers");
            // The feed is fetched asynchronously, so the test waits for the single row.
            StoreServer.await(() -> list.adapter.list.getChildCount() == 1);
            list.adapter.list.getChildAt(0).performClick();
            PreviewActivity preview = (PreviewActivity) next(list);
            preview.progressButton.performClick();
            assertFalse(preview.isDownloading);
            assertEquals(PrimeActivityShow.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }

    // Settings › Breath light, after a restart, shows what Done saved; so does Live effects, where it is the chosen effect.
    @Test
    public void theBreathLightShowsItsSavedValuesAfterARestartOpenedEitherWay() throws Exception {
        LauncherSetting settings = openSettings(startLauncher());
        BreathLightItem breath = (BreathLightItem) AppSettings.getEffectItem("breath");
        try {
            // Done saves speed 8 and width 20.
            BreathLightSettingActivity editor = (BreathLightSettingActivity) tapEffect((LiveEffectSettingActivity) openRow(settings, "pref_live_effects"), "breath");
            editor.speedSeekBar.setProgress(8);
            editor.widthSeekBar.setProgress(20);
            editor.doneButton.performClick();
            // A restart gives the light its first values.
            breath.speed = 5;
            breath.width = 12;
            assertEquals(8, ((BreathLightSettingActivity) openRow(settings, "pref_breath_light")).speedSeekBar.getProgress());
            // Opening the editor loaded 8 into the item again, so speed is reset once more before
            // the live-effects list is checked.
            breath.speed = 5;
            LiveEffectSettingActivity effects = (LiveEffectSettingActivity) openRow(settings, "pref_live_effects");
            // After Done, breath is the chosen effect and its summary shows the saved values.
            assertEquals("breath", effects.titleView.getText().toString());
            assertEquals("Speed 8, width 20", effects.breathView.getText().toString());
        } finally {
            breath.speed = 5;
            breath.width = 12;
        }
    }

    // Settings › Edge light: Done keeps the breathing switch and the end colour; reopened, the light shows them.
    @Test
    public void theEdgeLightsDoneKeepsItsSwitchAndEndColour() throws Exception {
        LauncherSetting settings = openSettings(startLauncher());
        RGBLightSettingActivity edge = (RGBLightSettingActivity) openRow(settings, "pref_rgb_light");
        ((Switch) ((ViewGroup) edge.lightView.getParent()).getChildAt(1)).setChecked(true);
        pickColor(((ViewGroup) edge.breathContainer).getChildAt(0), 3);
        // Done is found by its text among the window's views.
        byText(edge.getWindow().getDecorView(), "Done").performClick();
        assertTrue(edge.isFinishing());
        // Reopened from settings, the light is enabled, its breathing row is shown and its end
        // colour is kept.
        RGBLightSettingActivity again = (RGBLightSettingActivity) openRow(settings, "pref_rgb_light");
        assertTrue(again.lightView.getRGBLight().enabled);
        assertEquals(View.VISIBLE, again.breathContainer.getVisibility());
        assertEquals(0xFF00FF00, again.lightView.getRGBLight().colorEnd);
    }

    // Settings › Live wallpaper search: a result opens its wallpaper's preview.
    @Test
    public void aSearchResultOpensItsWallpapersPreview() throws Exception {
        WallpaperItem sea = new WallpaperItem();
        sea.name = "sea";
        sea.title = "Sea";
        // Saving the item is what lets the search find it.
        AppSettings.saveWallpaperItem(RuntimeEnvironment.getApplication(), sea);
        SearchActivity search = (SearchActivity) openRow(openSettings(startLauncher()), "pref_live_wallpaper_search");
        // Typing se lists Sea, and tapping it opens a preview of that same item.
        search.searchEdit.setText("se");
        byText(search.getWindow().getDecorView(), "Sea").performClick();
        assertEquals("sea", ((PreviewActivity) next(search)).wallpaperItem.name);
    }
}
