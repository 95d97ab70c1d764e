/*
 * Robolectric tests for screens opened from the launcher's settings: each test starts the
 * launcher, opens its settings, opens the row with a given preference key through openRow, and
 * then works the screen by clicking children by position, text or class. Results are checked in
 * shared preferences, in static fields of the screens, in files written to the wallpaper folder,
 * or in the intents and results the screens start and return. Several tests reset static lists or
 * items before starting and restore them afterwards, so they begin from a known value. content is
 * used throughout to reach the layout each activity set as its content.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.extra.preferencelib.preferences.colorpicker.ColorPickerLayout;
import com.gallery.imageselector.VideoSelectorActivity;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;
import com.tortadex.LiveEffectSettingActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.tortadex.search.SearchActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.videoclip.MainActivity;
import com.videoclip.VideoClipActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppSettings;
import unnamed.EyeProtectionFilter;
import unnamed.IconItem;
import unnamed.PreferenceUtils;
import unnamed.ThemeUtils;

/** The screens that only a settings row or the video clipper's pick reaches, driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class JoinedScreensTest {
    /**
     * Chains three TestApps steps: start the launcher, open its settings, then open the row for
     * key and return the activity it started.
     */
    private static Activity openRow(String key) throws Exception {
        return TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), key);
    }

    /**
     * Returns the first child of the android.R.id.content frame, which is the root of the layout
     * the activity set.
     */
    private static ViewGroup content(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void ordinaryClockColourButtonPicksAndKeepsTheColour() throws Exception {
        OrdinaryClockSettingActivity a = (OrdinaryClockSettingActivity) openRow("pref_ordinary_clock");
        // Content child 1 opens a dialog whose custom frame holds the colour picker as its first
        // child.
        content(a).getChildAt(1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerLayout picker = (ColorPickerLayout) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        picker.setColor(0xff336699);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The save is posted, so the main looper is idled before the stored colour and the
        // preview's first dial colour are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xff336699, a.getSharedPreferences("clock_widget", 0).getInt("clock_color", 0));
        assertEquals(0xff336699, a.preview.getSimpleOrdinaryClock().dialColors[0]);
    }

    // Shapes on, the sample icons show shaped; the switch's row turns shapes off and they show as loaded.
    @Test
    public void iconShapeSwitchShapesTheSampleIconsOrNot() throws Exception {
        IconShapeSettingActivity shape = (IconShapeSettingActivity) openRow("pref_icon_shape");
        TestApps.idle();
        ImageView icon = ((IconItem) IconShapeSettingActivity.iconItems.get(0)).view;
        Bitmap loaded = (Bitmap) shape.defaultIcons.get(0);
        // With shapes on, the icon view shows a bitmap other than the loaded one, as the shaped
        // copy is drawn instead.
        assertNotSame(loaded, ((BitmapDrawable) icon.getDrawable()).getBitmap());
        ((View) shape.binding.shapeSwitch.getParent()).performClick();
        TestApps.idle();
        assertFalse(ThemeUtils.isShapeEnabled(shape));
        assertSame(loaded, ((BitmapDrawable) icon.getDrawable()).getBitmap());
        // Content child 0 must finish the activity.
        content(shape).getChildAt(0).performClick();
        assertTrue(shape.isFinishing());
    }

    // Desktop › Label colour shows the palette; its More opens the slider picker, whose Done saves the colour.
    @Test
    public void labelColourPaletteOpensTheSliderPickerThatSavesTheColour() throws Exception {
        PreferenceActivity desktop = (PreferenceActivity) openRow("pref_desktop");
        ListView list = desktop.getListView();
        // The row position is found by comparing each adapter item with the label-colour
        // preference, since list positions don't match preference order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == desktop.findPreference("pref_desktop_icon_label_color")) {
                list.performItemClick(null, i, i);
            }
        }
        Dialog palette = ShadowDialog.getLatestDialog();
        // More opens a second dialog, so the latest dialog from here on is the slider picker, not
        // the palette.
        TestApps.byText(palette.getWindow().getDecorView(), "More").performClick();
        View slider = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((com.android.colorpicker.ColorPickerLayout) TestApps.byClass(slider, com.android.colorpicker.ColorPickerLayout.class)).setColor(0xFF3366CC);
        TestApps.byText(slider, "Done").performClick();
        assertEquals(0xFF3366CC, SettingData.getDesktopIconLabelColor(desktop));
        // Done must save the colour and also close the palette dialog beneath it.
        assertFalse(palette.isShowing());
    }

    // Back on the quick settings, the switches show a setting changed elsewhere.
    @Test
    public void quickSettingsShowASettingChangedElsewhereOnReturn() throws Exception {
        QuickSettingActivity quick = (QuickSettingActivity) openRow("pref_quick_settings");
        assertFalse(quick.switches[0].isChecked());
        // commit() writes at once, so the value is stored before the activity resumes.
        PreferenceManager.getDefaultSharedPreferences(quick).edit().putBoolean("pref_night_mode", true).commit();
        // callActivityOnResume runs onResume on the already created activity, making the switches
        // re-read the stored setting.
        new Instrumentation().callActivityOnResume(quick);
        assertTrue(quick.switches[0].isChecked());
    }

    // Quick settings' Eye protection puts the filter on as the eye-protection screen does; no Sidebar switch that nothing reads.
    @Test
    public void quickSettingsEyeProtectionPutsTheFilterOn() throws Exception {
        // filterView is cleared first so a non-null value afterwards can only come from this
        // click.
        EyeProtectionFilter.filterView = null;
        QuickSettingActivity quick = (QuickSettingActivity) openRow("pref_quick_settings");
        TestApps.byText(content(quick), "Eye protection").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(EyeProtectionFilter.filterView);
        // byText returns null when no view has that text, so no Sidebar switch may be present.
        assertNull(TestApps.byText(content(quick), "Sidebar"));
    }

    /**
     * Builds a wallpaper item with only its name and title set, enough for saving and title
     * search.
     */
    private static WallpaperItem item(String name, String title) {
        WallpaperItem item = new WallpaperItem();
        item.name = name;
        item.title = title;
        return item;
    }

    // The downloaded live wallpapers are found by title; back closes the search.
    @Test
    public void liveWallpaperSearchFindsTheDownloadedWallpapers() throws Exception {
        // Both static lists are cleared so only the two items saved below are shown.
        SearchActivity.allItems.clear();
        SearchActivity.searchItems.clear();
        AppSettings.saveWallpaperItem(RuntimeEnvironment.getApplication(), item("rain", "Rain drops"));
        AppSettings.saveWallpaperItem(RuntimeEnvironment.getApplication(), item("fire", "Campfire"));
        SearchActivity activity = (SearchActivity) openRow("pref_live_wallpaper_search");
        ViewGroup list = (ViewGroup) content(activity).getChildAt(1);
        assertEquals(2, list.getChildCount());
        // Filtering runs at once on setText with no idle; "RAIN" must match "Rain drops" but not
        // "Campfire", so the match ignores case.
        activity.searchEdit.setText("RAIN");
        assertEquals(1, list.getChildCount());
        assertEquals("Rain drops", ((TextView) list.getChildAt(0)).getText().toString());
        ((ViewGroup) content(activity).getChildAt(0)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the live effects row, taps the entry whose text is "breath", and builds the editor
     * from the intent that tap started.
     */
    private static BreathLightSettingActivity breathEditor() throws Exception {
        LiveEffectSettingActivity effects = (LiveEffectSettingActivity) openRow("pref_live_effects");
        TestApps.byText(effects.effectList, "breath").performClick();
        return Robolectric.buildActivity(BreathLightSettingActivity.class, shadowOf(effects).getNextStartedActivity()).setup().get();
    }

    // The breath light's Done writes the live wallpaper's config and outlasts a restart.
    @Test
    public void theBreathLightsSavedValuesReachTheConfigAndOutlastARestart() throws Exception {
        // The breath item is shared state, so its colours are kept here and restored, with speed
        // 5, in the finally block.
        BreathLightItem breath = (BreathLightItem) AppSettings.getEffectItem("breath");
        int[] colors = breath.colors;
        try {
            // The selected key "sea" decides the folder, sea/effect, that the editor writes
            // cfg.txt into.
            PreferenceUtils.saveSelectedKey(RuntimeEnvironment.getApplication(), "sea");
            BreathLightSettingActivity editor = breathEditor();
            editor.speedSeekBar.setProgress(8);
            editor.doneButton.performClick();
            File cfg = new File(AppSettings.getWallpaperDir(editor, "sea/effect"), "cfg.txt");
            // The first entry of the config's effects array must be the breath light with speed 8.
            JSONObject light = new JSONObject(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8))
                    .getJSONArray("effects").getJSONObject(0);
            assertEquals("breath", light.getString("effectClass"));
            assertEquals(8, light.getInt("speed"));
            // A restart gives the light its first values; the saved ones come back.
            breath.speed = 5;
            assertEquals(8, breathEditor().speedSeekBar.getProgress());
        } finally {
            breath.colors = colors;
            breath.speed = 5;
        }
    }

    // The preview's button asks the system to set the launcher's live wallpaper service.
    @Test
    public void liveWallpaperPreviewAppliesTheLiveWallpaper() throws Exception {
        Activity preview = openRow("pref_live_wallpaper_preview");
        // Content child 3 must start the system live-wallpaper change screen for a result.
        content(preview).getChildAt(3).performClick();
        ShadowActivity.IntentForResult apply = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, apply.intent.getAction());
        // The component extra must name LiveWallpaperServices inside the preview's own package.
        assertEquals(new ComponentName(preview, "com.model.x.launcher.LiveWallpaperServices"),
                apply.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    // The clipper's pick opens the video selector; the video chosen there opens the clip screen.
    @Test
    public void videoClipPickOpensTheVideoSelector() throws Exception {
        MainActivity clip = (MainActivity) openRow("pref_video_clip");
        ((ViewGroup) clip.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(clip).getNextStartedActivityForResult();
        // The pick uses request code 1001 and targets the video selector.
        assertEquals(1001, pick.requestCode);
        assertEquals(VideoSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        VideoSelectorActivity selector = Robolectric.buildActivity(VideoSelectorActivity.class, pick.intent).setup().get();
        // More: the system's picker gives one video
        ((ViewGroup) content(selector).getChildAt(0)).getChildAt(2).performClick();
        ShadowActivity.IntentForResult more = shadowOf(selector).getNextStartedActivityForResult();
        shadowOf(selector).receiveResult(more.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///v.mp4")));
        assertTrue(selector.isFinishing());
        // The selector's result code and intent are passed back to the clipper by hand, which must
        // then start the clip screen with the URI as EXTRA_PATH.
        shadowOf(clip).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("file:///v.mp4", shadowOf(clip).getNextStartedActivity().getStringExtra(VideoClipActivity.EXTRA_PATH));
    }

    // Settings › Choose apps: the tapped app comes back from Done.
    @Test
    public void choseAppsRowReturnsTheTappedApp() throws Exception {
        ChoseAppsActivity chose = (ChoseAppsActivity) openRow("pref_chose_apps");
        ((RecyclerView) chose.findViewById(R.id.app_list)).getChildAt(0).performClick();
        chose.findViewById(R.id.done).performClick();
        assertEquals(1, shadowOf(chose).getResultIntent().getParcelableArrayListExtra("intent_key_apps").size());
    }

    // Settings › Select apps: the title counts the ticked app; OK returns it.
    @Test
    public void selectAppsRowCountsAndReturnsTheTickedApp() throws Exception {
        // The static app list is cleared so the screen loads its list fresh.
        SelectAppsActivity.sAppList = null;
        SelectAppsActivity select = (SelectAppsActivity) openRow("pref_select_apps");
        shadowOf((ListView) TestApps.byClass(content(select), ListView.class)).performItemClick(0);
        // Ticking the first row makes the title count it as 1 of 3 apps.
        assertEquals("Select apps (1/3)", select.titleView.getText().toString());
        TestApps.byText(content(select), "OK").performClick();
        // OK must return a list of one app under extra_selected.
        assertEquals(1, ((ArrayList<?>) shadowOf(select).getResultIntent().getSerializableExtra("extra_selected")).size());
    }
}
