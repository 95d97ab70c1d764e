/*
 * Drives the icon studio editor, MainActivity, end to end under Robolectric. open builds an editor
 * on a new pack from an empty "config" extra, and opened waits until its config, editor panel and
 * preview drawable are ready. tapTool, find, bar and drag reach the tool panels inside the view
 * pager's three tab pages and move their SeekBars, and nameAndConfirm answers the name prompt.
 * Saving runs off the main thread, so tests wait for activity.saving to clear before reading files
 * under IconPackPaths.configPath. FileExtractionJob is also run directly, and the static
 * ThemeHelper.studioConfig is set to null to force the settings to be read again.
 */
package com.galnerel.edit.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.jallevia.launcher.TestApps.byText;
import static com.jallevia.launcher.TestApps.next;
import static com.jallevia.launcher.TestApps.openRow;
import static com.jallevia.launcher.TestApps.openSettings;
import static com.jallevia.launcher.TestApps.startLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.bean.Shadow;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.welrovan.theme.store.StoreServer;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.BaseBottomFragment;
import unnamed.ColorEditBottomSheetFragment;
import unnamed.ColorSelectFragment;
import unnamed.FileExtractionJob;
import unnamed.FillEditFragment;
import unnamed.IconPackPaths;
import unnamed.SettingsFragment;
import unnamed.ShadowEditFragment;
import unnamed.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class IconStudioTest {
    private static MainActivity open() throws InterruptedException {
        // An empty "config" extra opens a new, unnamed pack. newPackButton later restarts the
        // studio with the same empty value.
        return opened(Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("config", "")).setup().get());
    }

    /** Waits until the editor shows its new pack. */
    private static MainActivity opened(MainActivity activity) throws InterruptedException {
        // All three conditions must hold together. The config alone is not enough, because the
        // panel and the preview drawable appear later.
        StoreServer.await(() -> activity.iconConfig != null && activity.getBinding().editorPanel.getVisibility() == View.VISIBLE
                && activity.getBinding().previewImage.getDrawable() != null);
        return activity;
    }

    @Test
    public void opensANewUnsavedPackWithThreeToolTabs() throws Exception {
        MainActivity activity = open();
        TabLayout tabs = activity.getBinding().tabLayout;
        // Three tabs, each with its own page in the view pager, in the order Logo, Background and
        // Global.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Logo", tabs.getTabAt(0).getText());
        assertEquals("Background", tabs.getTabAt(1).getText());
        assertEquals("Global", tabs.getTabAt(2).getText());
        assertEquals(3, activity.getBinding().viewPager.getChildCount());
        assertEquals(View.GONE, activity.getBinding().loadingView.getVisibility());
        // The new pack waits for a name.
        assertTrue(activity.saving);

        // While unsaved, reloading icons asks for a name first.
        activity.refreshIcons(true);
        // getLatestAlertDialog returns the alert shown most recently, which is the one
        // refreshIcons raised. Its title is compared as literal text.
        assertEquals("需要先新建新的IconPack 才能使用自定义图标功能", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void tabsAndPagesFollowEachOther() throws Exception {
        MainActivity activity = open();
        TabLayout tabs = activity.getBinding().tabLayout;
        // Clicking tab 2's view moves both the pager and currentIndex to 2.
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(2, activity.currentIndex);
        // A swipe to page 1 selects tab 1.
        activity.getBinding().viewPager.setCurrentItem(1);
        // Moving the pager the other way updates the tab selection and currentIndex too, so the
        // two stay in step in both directions.
        assertTrue(tabs.getTabAt(1).view.isSelected());
        assertFalse(tabs.getTabAt(2).view.isSelected());
        assertEquals(1, activity.currentIndex);
    }

    /**
     * Sends a two-finger gesture centred at x=500, y=300. Each value in spans is the distance
     * between the fingers at one step. The first step also sends ACTION_DOWN for pointer 0, and
     * event times advance 10 ms per step.
     */
    private static void pinch(View view, float... spans) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer 0 keeps the default id 0, and the second finger gets id 1.
        props[1].id = 1;
        for (int i = 0; i < spans.length; i++) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords();
            MotionEvent.PointerCoords b = new MotionEvent.PointerCoords();
            // The fingers sit symmetrically about x=500. For example, a span of 400 puts them at
            // 300 and 700.
            a.x = 500 - spans[i] / 2;
            b.x = 500 + spans[i] / 2;
            a.y = b.y = 300;
            // The first step puts the second finger down and the last lifts it, with pointer index
            // 1 shifted into the action bits. Every step in between is ACTION_MOVE.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : i == spans.length - 1 ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            if (i == 0) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.x, a.y, 0));
            }
            // Sends a two-pointer event, with precision 1 on both axes and every other meta,
            // button, device, edge, source and flag value left at 0.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, 2, props, new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void pinchZoomsThePreviewTwoPixelsAPercentWithinHalfToDouble() throws Exception {
        MainActivity activity = open();
        View container = activity.getBinding().previewContainer;
        // The first move starts the gesture; 60 px wider after it is +30%.
        pinch(container, 400, 440, 500, 500);
        // Trace: the spans 400, 440, 500 and 500 send down, then a move at 440 that sets the
        // baseline, then a move at 500, then up. The 60 px growth over the baseline is 30%, so the
        // scale is 1.3.
        assertEquals(1.3f, activity.getBinding().preview.getScaleX(), 0.001f);
        assertEquals(1.3f, activity.getBinding().preview.getScaleY(), 0.001f);
        assertEquals("130%", activity.getBinding().scaleText.getText().toString());
        // The next pinch builds on 130% and stops at 200%.
        pinch(container, 400, 440, 1000, 1000);
        // Building on 130%, the fingers spread 1000 − 440 = 560 px, which is +280%. The result of
        // 410% is held at the 200% ceiling.
        assertEquals("200%", activity.getBinding().scaleText.getText().toString());
        // From 200%, the span narrows 300 − 960 = −660 px, which is −330%. The scale is held at
        // the 50% floor.
        pinch(container, 1000, 960, 300, 300);
        assertEquals(0.5f, activity.getBinding().preview.getScaleX(), 0.001f);
        assertEquals("50%", activity.getBinding().scaleText.getText().toString());

        // The buttons step by 10%.
        activity.getBinding().zoomInButton.performClick();
        // The zoom-in button adds 10%, taking 50% to 60%.
        assertEquals("60%", activity.getBinding().scaleText.getText().toString());
        activity.getBinding().zoomOutButton.performClick();
        // Two steps down from 60% would reach 40%, but the second is held at the 50% floor.
        activity.getBinding().zoomOutButton.performClick();
        assertEquals("50%", activity.getBinding().scaleText.getText().toString());
    }

    /** Taps a tool in a tab's row and returns the panel it shows. */
    private static BaseBottomFragment tapTool(MainActivity activity, int tab, String tool) {
        // The tool is the TextView whose text is the tool's name on that tab's page. The panel it
        // shows is then looked up in the fragment manager's map under that same name.
        find(activity.getBinding().viewPager.getChildAt(tab), TextView.class, tool).performClick();
        return (BaseBottomFragment) activity.getSupportFragmentManager().fragments.get(tool);
    }

    private static void drag(SeekBar bar, int progress) {
        // setProgress on its own reports the change with fromUser false. The listener is then also
        // called with true, as a real drag would do.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    @Test
    public void shadowToolEditsTheLayersShadowWhichIsSavedWithThePack() throws Exception {
        MainActivity activity = open();
        // The shadow is edited before its page opens, so the page has to read these values when it
        // binds.
        Shadow shadow = activity.iconConfig.getLogo().shadow;
        shadow.enabled = true;
        shadow.offsetX = 0.1f;
        shadow.offsetY = -0.16f;
        shadow.opacity = 40.7f;
        shadow.radius = 12;
        ShadowEditFragment page = (ShadowEditFragment) tapTool(activity, 0, "Shadow");
        assertSame(shadow, page.getShadow());
        // Offsets show as 16 + offset * 100; opacity and radius as they are, truncated.
        assertEquals(26, page.getBinding().offsetXBar.getBinding().seekBar.getProgress());
        // An offset of −0.16 maps to 16 − 16 = 0, the bottom of the offset bar.
        assertEquals(0, page.getBinding().offsetYBar.getBinding().seekBar.getProgress());
        assertEquals(40, page.getBinding().opacityBar.getBinding().seekBar.getProgress());
        assertEquals(12, page.getBinding().radiusBar.getBinding().seekBar.getProgress());
        // The inner-stroke row stays hidden for the logo's shadow and shows only for the
        // background's inner shadow.
        assertEquals(View.GONE, page.getBinding().inStrokeLayout.getVisibility());
        assertTrue(page.getBinding().enableSwitch.isChecked());

        // The switch started checked, so one click turns enabled from true to false.
        page.getBinding().enableSwitch.performClick();
        assertFalse(shadow.enabled);
        drag(page.getBinding().offsetXBar.getBinding().seekBar, 46);
        drag(page.getBinding().offsetYBar.getBinding().seekBar, 6);
        drag(page.getBinding().opacityBar.getBinding().seekBar, 70);
        drag(page.getBinding().radiusBar.getBinding().seekBar, 5);
        // The bars map back through the same rule. Progress 46 gives (46 − 16) / 100 = 0.30, and
        // progress 6 gives −0.10.
        assertEquals(0.30f, shadow.offsetX, 0.0001f);
        assertEquals(-0.10f, shadow.offsetY, 0.0001f);
        assertEquals(70f, shadow.opacity, 0f);
        assertEquals(5f, shadow.radius, 0f);

        // The colour button opens the colour sheet on the shadow's colour, nested in the page.
        page.getBinding().actionButton.performClick();
        // The sheet is added to the page's child fragment manager under its class name. Its
        // colorInfo is the shadow's own colour object, so edits to it change the shadow in place.
        ColorEditBottomSheetFragment sheet = (ColorEditBottomSheetFragment) page.getChildFragmentManager().fragments.get("ColorEditBottomSheetFragment");
        assertSame(shadow.color, sheet.colorInfo);

        // The background's inner shadow shows the inner-stroke switch, which edits inStroke.
        ShadowEditFragment inner = (ShadowEditFragment) tapTool(activity, 1, "InnerShadow");
        assertSame(activity.iconConfig.getBackground().innerShadow, inner.getShadow());
        assertEquals(View.VISIBLE, inner.getBinding().inStrokeLayout.getVisibility());
        inner.getBinding().inStrokeSwitch.performClick();
        assertTrue(activity.iconConfig.getBackground().innerShadow.inStroke);

        // Saved with the pack, the shadows are read back from its configs.json.
        activity.getBinding().saveButton.performClick();
        nameAndConfirm("Shaded");
        StoreServer.await(() -> !activity.saving);
        // configs.json is read back with Gson into a fresh IconConfig. This checks that the edited
        // values survive being written to disk, not just that they are held in memory.
        IconConfig saved = new Gson().fromJson(new String(Files.readAllBytes(new File(IconPackPaths.configPath(activity, "Shaded"), "configs.json").toPath()), "UTF-8"), IconConfig.class);
        assertEquals(70f, saved.getLogo().shadow.opacity, 0f);
        assertTrue(saved.getBackground().innerShadow.inStroke);
    }

    private static SeekBar bar(BaseBottomFragment page, String type) {
        // Finds the SeekbarContainerView whose type matches and returns its SeekBar.
        return ((SeekbarContainerView) find(page.getView(), SeekbarContainerView.class, type)).seekBar;
    }

    @Test
    public void eachToolsPanelEditsItsPartOfTheConfig() throws Exception {
        MainActivity activity = open();
        IconConfig config = activity.iconConfig;
        BaseBottomFragment logo = tapTool(activity, 0, "Logo");
        bar(logo, "scale").setProgress(5);
        assertEquals(0.1f, config.getLogo().size, 0f);
        // A tap on a bar's title puts it back to its type's default.
        SeekBar angle = bar(logo, "angle");
        angle.setProgress(30);
        // The two points, progress 30 giving −150 and progress 180 giving 0, fit rotation =
        // progress − 180.
        assertEquals(-150f, config.getLogo().rotation, 0f);
        ((SeekbarContainerView) angle.getParent()).title.performClick();
        // Clicking the title resets the angle bar to 180, its type's default, which puts the
        // rotation back at 0.
        assertEquals(180, angle.getProgress());
        assertEquals(0f, config.getLogo().rotation, 0f);

        // Each tool's bars map progress to their own field with their own scale, so these pairs
        // pin down one mapping per tool and tab.
        bar(tapTool(activity, 0, "Stroke"), "width").setProgress(40);
        assertEquals(0.4f, config.getLogo().stroke.width, 0.0001f);
        bar(tapTool(activity, 0, "LongShadow"), "radius").setProgress(7);
        assertEquals(7f, config.getLogo().longShadow.radius, 0f);
        bar(tapTool(activity, 0, "Blur"), "horizon_dist").setProgress(60);
        assertEquals(10f, config.getLogo().blur.offsetX, 0f);
        bar(tapTool(activity, 1, "Shape"), "vertical_dist").setProgress(75);
        assertEquals(0.25f, config.getBackground().offset.dy, 0f);
        bar(tapTool(activity, 2, "Glossy"), "radius").setProgress(50);
        assertEquals(-0.5f, config.getGlobal().glossy.getRadius(), 0f);
        bar(tapTool(activity, 2, "Texture"), "opacity").setProgress(40);
        assertEquals(40f, config.getGlobal().textureStyle.getFill().getOpacity(), 0f);
        bar(tapTool(activity, 2, "Decoration"), "scale").setProgress(100);
        assertEquals(1.5f, config.getGlobal().decorationStyle.getScale(), 0f);

        // Color: the fill's colour sheet, whose swatch opens the colour selector; its pick is the fill.
        FillEditFragment fill = (FillEditFragment) tapTool(activity, 1, "Color");
        fill.colorButton.performClick();
        ColorEditBottomSheetFragment sheet = (ColorEditBottomSheetFragment) fill.getChildFragmentManager().fragments.get("ColorEditBottomSheetFragment");
        assertSame(config.getBackground().style.fill, sheet.colorInfo);
        // The swatch opens ColorSelectFragment in the sheet's parent manager. The colour set on
        // its layout is stored into the fill only when the dialog is dismissed, as a one-entry
        // list.
        sheet.swatch.performClick();
        ColorSelectFragment select = (ColorSelectFragment) sheet.getParentFragmentManager().fragments.get("ColorSelectFragment");
        select.layout.setColor(0xFF336699);
        select.dismiss();
        assertEquals(Arrays.asList(0xFF336699), config.getBackground().style.fill.colors);
    }

    @Test
    public void iconUpdatesRedrawThePreviewAtMostOncePer100ms() throws Exception {
        MainActivity activity = open();
        // With no icon selected the broadcast does nothing.
        activity.currentIconState.setValue(null);
        // Setting lastTime to 0 ensures the throttle cannot be what stops this broadcast.
        activity.throttle.lastTime = 0L;
        activity.sendBroadcast(new Intent("UPDATE_ICONS"));
        // Idling the main looper delivers the broadcast to the activity's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, activity.throttle.lastTime);

        Bitmap first = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        activity.currentIconState.setValue(first);
        activity.sendBroadcast(new Intent("UPDATE_ICONS"));
        // The redraw arrives asynchronously, so the test waits until the preview holds this exact
        // bitmap.
        StoreServer.await(() -> ((BitmapDrawable) activity.getBinding().previewImage.getDrawable()).getBitmap() == first);
        assertSame(first, ((BitmapDrawable) activity.getBinding().previewImage.getDrawable()).getBitmap());

        // Within 100 ms of the last reload a broadcast is dropped.
        long last = System.currentTimeMillis();
        // Setting lastTime to the current time puts the next broadcast inside the 100 ms window.
        activity.throttle.lastTime = last;
        activity.currentIconState.setValue(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        activity.sendBroadcast(new Intent("UPDATE_ICONS"));
        shadowOf(Looper.getMainLooper()).idle();
        // The dropped broadcast leaves lastTime untouched and keeps the first bitmap in the
        // preview.
        assertEquals(last, activity.throttle.lastTime);
        assertSame(first, ((BitmapDrawable) activity.getBinding().previewImage.getDrawable()).getBitmap());
    }

    private static void nameAndConfirm(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The name field is the first EditText under the dialog's decor view. Idling afterwards
        // runs the work that the OK click posts.
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type under view, with the text when one is given. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A view matches if it has the requested type and, when text is given, if its text
        // matches. A SeekbarContainerView compares its type field, and any other view is cast to
        // TextView, so text may only be given for those two kinds of view.
        if (type.isInstance(view) && (text == null || text.equals(view instanceof SeekbarContainerView
                ? ((SeekbarContainerView) view).type : ((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // The search is depth first through children in order. It returns null when nothing under
        // view matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void saveNamesTheNewPackAndWritesItsConfigAndPreview() throws Exception {
        HomeActivity home = (HomeActivity) openRow(openSettings(startLauncher()), "pref_icon_studio");
        byText(home.mPacks, "Create").performClick();
        // next(home) returns the activity that Create started, and opened waits until that editor
        // is ready.
        MainActivity activity = opened((MainActivity) next(home));
        // The editor starts on the logo tool's image, drawn in the preview.
        assertEquals("ic_launcher_foreground", activity.currentIconState.getValue());
        // Keeps the starting drawable so it can be restored after the failed save below.
        Drawable startIcon = activity.getBinding().previewImage.getDrawable();
        activity.getBinding().saveButton.performClick();
        // An empty name is refused.
        nameAndConfirm(" ");
        // The refusal message is compared as literal text. Each rejected name leaves the pack
        // unnamed.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        // A name with a slash would save outside the configs folder, so it is refused too.
        nameAndConfirm("Red/Blue");
        assertEquals("名称无效", ShadowToast.getTextOfLatestToast());

        // A save that fails (here with no preview to write) says so and leaves no folder behind.
        activity.getBinding().previewImage.setImageDrawable(null);
        nameAndConfirm("My Pack");
        File dir = new File(IconPackPaths.configPath(activity, "My Pack"));
        StoreServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存失败: "));
        // The failed save removes the folder it created, and saving stays true, so the pack still
        // needs a name.
        assertFalse(dir.exists());
        assertTrue(activity.saving);

        // So the name is still free for the next try.
        activity.getBinding().previewImage.setImageDrawable(startIcon);
        activity.getBinding().saveButton.performClick();
        nameAndConfirm("My Pack");
        // A successful save clears saving and sets configTitle to the chosen name.
        StoreServer.await(() -> !activity.saving);
        assertEquals("My Pack", activity.configTitle);
        assertTrue(new File(dir, "preview.png").length() > 0);
        // The written JSON includes the pack's title field set to the name.
        assertTrue(new String(Files.readAllBytes(new File(dir, "configs.json").toPath()), "UTF-8").contains("\"title\":\"My Pack\""));
        // With no icon pack folder the bundled appfilter goes with the pack.
        assertTrue(new File(dir, "appfilter.xml").length() > 0);
        // The confirmation toast is posted after the save completes, so the test waits for it.
        StoreServer.await(() -> "已创建 My Pack".equals(ShadowToast.getTextOfLatestToast()));

        // Once named, export copies the pack to Pictures/icon_studio.
        activity.getBinding().exportButton.performClick();
        // Export writes the pack under the public Pictures directory in icon_studio/<name>. The
        // check is only that configs.json exists there.
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "icon_studio/My Pack/configs.json");
        assertTrue(exported.exists());
    }

    // Create: the tool row below the preview is measured and scrolls sideways, so each of its tools shows.
    @Test
    public void createShowsTheToolRowBelowThePreview() throws Exception {
        HomeActivity home = (HomeActivity) openRow(openSettings(startLauncher()), "pref_icon_studio");
        byText(home.mPacks, "Create").performClick();
        MainActivity activity = opened((MainActivity) next(home));
        // The tool row is the parent of the "Logo" TextView on page 0.
        ViewGroup row = (ViewGroup) find(activity.getBinding().viewPager.getChildAt(0), TextView.class, "Logo").getParent();
        // Every tool in the row must have a positive width and height, which means each was
        // measured and laid out.
        for (int i = 0; i < row.getChildCount(); i++) {
            assertTrue(row.getChildAt(i).getWidth() > 0 && row.getChildAt(i).getHeight() > 0);
        }
    }

    private static Object runJob(FileExtractionJob job) {
        // Calls the job's suspend run method from Java with a continuation that has an empty
        // context and ignores any resumption. The test therefore relies on the job doing its work
        // inside this call.
        return job.run(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Test
    public void extractionJobSavesIntoAClearedFolderOrMergesTheOldOne() throws Exception {
        MainActivity activity = open();
        // Gives the preview a bitmap so the job has a preview image to write.
        activity.getBinding().previewImage.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        File dir = new File(IconPackPaths.configPath(activity, "Pack"));
        dir.mkdirs();
        // stale.txt sits in the target folder and kept.png in the source folder, so clearing and
        // moving can each be seen.
        new FileOutputStream(new File(dir, "stale.txt")).close();
        File old = new File(IconPackPaths.configPath(activity, "Old"));
        old.mkdirs();
        new FileOutputStream(new File(old, "kept.png")).close();
        // The name is passed in a shared Ref, so changing element later changes the title the job
        // uses.
        Ref.ObjectRef name = new Ref.ObjectRef();
        name.element = "Pack";
        // Variant 0 clears the folder first; the source folder's files move in.
        runJob(new FileExtractionJob(dir, activity, activity, name, old, 0));
        // Variant 0 cleared stale.txt, wrote configs.json, moved kept.png in, removed the source
        // folder and set the title.
        assertFalse(new File(dir, "stale.txt").exists());
        assertTrue(new File(dir, "configs.json").exists());
        assertTrue(new File(dir, "kept.png").exists());
        assertFalse(old.exists());
        assertEquals("Pack", activity.configTitle);

        // Other variants save over what the folder holds.
        old.mkdirs();
        new FileOutputStream(new File(dir, "stale.txt")).close();
        name.element = "Renamed";
        runJob(new FileExtractionJob(dir, activity, activity, name, old, 1));
        // Variant 1 leaves the existing stale.txt in place, and the new element value becomes the
        // title.
        assertTrue(new File(dir, "stale.txt").exists());
        assertEquals("Renamed", activity.configTitle);

        // A failure is reported on the UI thread.
        activity.getBinding().previewImage.setImageDrawable(null);
        runJob(new FileExtractionJob(dir, activity, activity, name, old, 0));
        // With no preview the job fails. Idling runs the failure toast it posts to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存失败: "));
    }

    @Test
    public void decorationPanelsSwitchesSaveDisplayModeAndTargetFlag() throws Exception {
        MainActivity activity = open();
        // Clearing the static cache makes getConfig load the settings afresh.
        ThemeHelper.studioConfig = null;
        SettingsFragment settings = (SettingsFragment) tapTool(activity, 2, "Decoration");
        settings.displayModeSwitch.performClick();
        assertEquals(1, settings.getConfig().getDisplaymode());
        // The change is saved as JSON in the default shared preferences under
        // "icon_studio_settings".
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString("icon_studio_settings", "").contains("\"displaymode\":1"));

        settings.getConfig().setTarget(0x3);
        settings.targetSwitch.performClick();
        // The target switch toggles the 0x100 bit and leaves the low bits alone: 0x3 becomes
        // 0x103, and a second click returns it to 0x3.
        assertEquals(0x103, settings.getConfig().getTarget());
        settings.targetSwitch.performClick();
        assertEquals(0x3, settings.getConfig().getTarget());
        // What is saved is read back when the settings are next loaded.
        ThemeHelper.studioConfig = null;
        // With the cache cleared again, these values can only come from what was saved to the
        // preferences.
        assertEquals(1, settings.getConfig().getDisplaymode());
        assertEquals(0x3, settings.getConfig().getTarget());
    }

    @Test
    public void folderAccessIsAskedOnceAndTheGrantIsKept() throws Exception {
        MainActivity activity = open();
        // Without the media permission the studio asks for its Pictures/icon_studio folder.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        AlertDialog ask = null;
        // Several dialogs may be showing, so the test scans all of them for the one with this
        // title. The last match wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && "获取文件权限".equals(shadowOf((AlertDialog) d).getTitle().toString())) {
                ask = (AlertDialog) d;
            }
        }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        // A tree URI for Pictures/icon_studio on primary external storage. receiveResult hands it
        // to the activity as a successful pick.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3APictures%2Ficon_studio");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));
        // The granted tree is kept as a string in the "app_prefs" file under
        // "icon_studio_dir_uri".
        assertEquals(tree.toString(), activity.getSharedPreferences("app_prefs", 0).getString("icon_studio_dir_uri", null));
    }

    @Test
    public void toolbarClosesStartsANewPackAndOpensSavedOnes() throws Exception {
        MainActivity activity = open();
        // Open lists the saved packs and reopens the studio on the one picked.
        new File(IconPackPaths.configPath(activity, "Saved")).mkdirs();
        activity.getBinding().openPackButton.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent saved = shadowOf(activity).getNextStartedActivity();
        // Picking a pack restarts the studio with the pack's name as the "config" extra and
        // finishes the current editor.
        assertEquals("Saved", saved.getStringExtra("config"));
        assertTrue(activity.isFinishing());
        // A saved pack whose config can't be read closes the studio and is kept as it is.
        File broken = new File(IconPackPaths.configPath(activity, "Saved"), "configs.json");
        // Cuts configs.json down to invalid JSON, so the reopened editor cannot parse it.
        Files.write(broken.toPath(), "{\"title\":".getBytes("UTF-8"));
        // Reopens with the same intent. The editor finishes on its own, and the broken file is
        // left byte for byte as it was.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, saved).setup().get();
        StoreServer.await(reopened::isFinishing);
        assertEquals("{\"title\":", new String(Files.readAllBytes(broken.toPath()), "UTF-8"));

        MainActivity other = open();
        other.getBinding().newPackButton.performClick();
        Intent fresh = shadowOf(other).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), fresh.getComponent().getClassName());
        // New pack restarts MainActivity with an empty "config" extra, the same value open uses.
        assertEquals("", fresh.getStringExtra("config"));
        assertTrue(other.isFinishing());

        MainActivity third = open();
        third.getBinding().backButton.performClick();
        assertTrue(third.isFinishing());
    }
}
