/*
 * Robolectric tests that drive the Launcher activity through the shared TestApps helper. Each test
 * registers apps or sets preferences first, then starts the launcher, finds views by text, class
 * or key, and clicks them or dispatches touch events. Results are read back from the intents and
 * services that Robolectric's shadows record. Tests that leave the home screen pause the
 * launcher's ActivityController, work in the opened settings screen, then resume it and idle the
 * loopers, so the launcher's reload on return has run before anything is asserted.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.provider.Settings;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ListView;

import com.example.search.SearchActivity;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.notificationtoolbar.OverlayService;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import services.ControlCenterService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void showsInstalledAppsAndStartsTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.mail", "Mail");
        TestApps.install(context, "com.example.camera", "Camera");

        Launcher launcher = TestApps.startLauncher();
        // Hotseat icons are collected before workspace icons, so the indexes below count hotseat
        // places first.
        ArrayList<BubbleTextView> icons = TestApps.icons(launcher.mHotseat);
        icons.addAll(TestApps.icons(launcher.mWorkspace));
        // Two installed apps plus the launcher's own two entries give 4.
        assertEquals(4, icons.size());
        // Laid out by name, with the launcher's own two entries: Camera first.
        assertEquals("Camera", icons.get(0).getText().toString());
        assertEquals("Mail", icons.get(2).getText().toString());

        // Clicking records a start intent on the launcher's shadow instead of opening a screen.
        // getNextStartedActivity hands that intent back and removes it from the queue.
        icons.get(2).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.mail.Main", started.getComponent().getClassName());
    }

    // The launcher's own entries show on the home screen and in the drawer; Themes opens the store.
    @Test
    public void themesEntryOpensTheStore() {
        Launcher launcher = TestApps.startLauncher();
        // No apps are installed in this test, so the drawer's two entries can only be the
        // launcher's own.
        assertEquals(2, launcher.mDrawerShowApps.size());
        TestApps.byText(launcher.mHotseat, "Themes").performClick();
        assertEquals(KKStoreTabHostActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    // A locked desktop refuses edit mode, yet its settings entry opens the settings.
    @Test
    public void lockedDesktopStillReachesTheSettings() {
        // commit() writes the lock flag synchronously, so the launcher already sees it when it
        // starts on the next line.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_desktop_lock_desktop", true).commit();
        Launcher launcher = TestApps.startLauncher();
        // Elsewhere a long click on the workspace enters edit mode; with the lock set, overview
        // mode must stay off.
        launcher.mWorkspace.performLongClick();
        assertFalse(launcher.mWorkspace.isInOverviewMode());

        // Only opening the settings is exercised here; the returned screen is not checked.
        TestApps.openSettings(launcher);
    }

    // Hidden apps: a checked app leaves the drawer once done, on return to the home screen.
    @Test
    public void hiddenAppLeavesTheDrawer() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.mail", "Mail");
        ActivityController<Launcher> controller = TestApps.launcherController();
        // Pausing first reproduces the launcher going to the background while a settings screen is
        // in front, so the resume below runs its return-to-home path.
        controller.pause();
        HideAppsShowActivity hide = (HideAppsShowActivity) TestApps.openRow(TestApps.openSettings(controller.get()), "pref_hide_apps");
        TestApps.byText(hide.getWindow().getDecorView(), "Mail").performClick();
        TestApps.byText(hide.getWindow().getDecorView(), "OK").performClick();
        // isFinishing proves that OK closed the hide screen, which is the point where the choice
        // is handed back.
        assertTrue(hide.isFinishing());

        controller.resume();
        // Idling lets the work posted by onResume finish before the drawer is read.
        TestApps.idle();
        assertNull(TestApps.byText(controller.get().mAppsCustomizeContent, "Mail"));
        // Mail is still on the hotseat, so hiding removes an app only from the drawer.
        assertNotNull(TestApps.byText(controller.get().mHotseat, "Mail"));
    }

    // Drawer order: an app dragged onto the first place is first in the drawer once done.
    @Test
    public void drawerOrderPutsADraggedAppWhereItIsDropped() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.mail", "Mail");
        ActivityController<Launcher> controller = TestApps.launcherController();
        controller.pause();
        DraggableGridViewPagerTestActivity sort = (DraggableGridViewPagerTestActivity)
                TestApps.openRow(TestApps.openSettings(controller.get()), "pref_drawer_sort");
        // The sort grid fills its pages from posted work, so it must idle before Mail can be
        // found.
        TestApps.idle();
        View mail = TestApps.byText(sort.pager, "Mail");
        // The first child is captured before the drag starts, because the children's positions
        // change as the drag runs.
        View first = sort.pager.getChildAt(0);
        drag(sort.pager, MotionEvent.ACTION_DOWN, mail);
        // Idling between DOWN and MOVE lets the posted callback of the press run, the one that
        // turns the touch into a drag.
        TestApps.idle();
        drag(sort.pager, MotionEvent.ACTION_MOVE, first);
        drag(sort.pager, MotionEvent.ACTION_UP, first);
        TestApps.byText(sort.getWindow().getDecorView(), "OK").performClick();
        assertTrue(sort.isFinishing());

        controller.resume();
        TestApps.idle();
        assertEquals("Mail", TestApps.icons(controller.get().mAppsCustomizeContent).get(0).getText().toString());
    }

    /**
     * Builds a one-pointer MotionEvent at the centre of the target view and sends it straight to
     * the pager. The centre comes from the view's left, right, top and bottom, which are measured
     * relative to its parent. Down time and event time are both the current uptime, and meta state
     * is 0.
     */
    private static void drag(View pager, int action, View to) {
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (to.getLeft() + to.getRight()) / 2f,
                (to.getTop() + to.getBottom()) / 2f, 0));
    }

    // The set-default guide opens the home setting; Later closes it.
    @Test
    public void setDefaultGuideOpensTheHomeSetting() throws Exception {
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        // openRow returns the screen opened by the settings row with that key.
        Activity guide = TestApps.openRow(settings, "pref_set_default");
        TestApps.byText(guide.getWindow().getDecorView(), "Set as default").performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        assertTrue(guide.isFinishing());
        // The same settings screen opens a fresh guide, so the Later button is checked on a screen
        // that has not been finished.
        guide = TestApps.openRow(settings, "pref_set_default");
        TestApps.byText(guide.getWindow().getDecorView(), "Later").performClick();
        assertTrue(guide.isFinishing());
    }

    // The settings pages' toolbar back closes them (ActionClickListener 0, ClickDispatcher 2).
    @Test
    public void settingsPagesCloseByTheirBackButton() throws Exception {
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        Activity controls = TestApps.openRow(settings, "pref_control_center_controls");
        // The same settings list and its controls subpage are both checked. The first ImageButton
        // found in each decor view is taken to be the toolbar's back button.
        for (Activity page : new Activity[]{settings, controls}) {
            ((ImageButton) TestApps.byClass(page.getWindow().getDecorView(), ImageButton.class)).performClick();
            assertTrue(page.isFinishing());
        }
    }

    // The screen each settings row opens, in the rows' order.
    private static final String[] ROW_SCREENS = {
            "com.jallevia.launcher.setting.pref.DesktopPrefActivity",
            "com.jallevia.launcher.setting.pref.LibrarySettingActivity", "com.galnerel.edit.studio.HomeActivity",
            "com.extra.iconshape.activity.IconShapeSettingActivity", "com.welrovan.editlib.ChangeIconSelectActivity",
            "com.jallevia.launcher.hide.HideAppsShowActivity",
            "com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity",
            "com.jallevia.launcher.folder.FolderSuperConfigActivity",
            "com.jallevia.widget.search.SelectSearchStyleActivity", "com.tortadex.LiveEffectSettingActivity",
            "com.tortadex.edit.EditActivity", "com.tortadex.rgbLight.RGBLightSettingActivity",
            "com.tortadex.rgbLight.BreathLightSettingActivity", "com.tortadex.picmotion.PicMotionActivity",
            "com.welrovan.theme.store.LiveWallpaperActivity", "com.liblauncher.wallpaperwall.WallpaperWallGuideActivity",
            "settings.ControlCenterControlsSetting", "com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity",
            "com.videoclip.MainActivity", "com.jallevia.launcher.guide.QuickSettingActivity",
            "com.jallevia.launcher.guide.SetDefaultLauncherActivity", "com.example.feedback_client.MainActivity",
            "com.tortadex.clock.OrdinaryClockSettingActivity", "com.jallevia.launcher.PrimeFeaturesPrefActivity",
            "com.tortadex.search.SearchActivity", "com.tortadex.preview.PreviewActivity",
            "com.welrovan.select.activities.ChoseAppsActivity", "com.welrovan.select.activities.SelectAppsActivity",
            "com.welrovan.editlib.EditInfoActivity"};

    // Each settings row opens its own screen; the control centre's and notification centre's switches start and stop their services.
    @Test
    public void settingsRowsOpenTheirScreensAndTheSwitchesRunTheirServices() throws Exception {
        LauncherSetting settings = TestApps.openSettings(TestApps.startLauncher());
        ListView list = settings.getListView();
        int screens = 0;
        // The rows are read through the list's adapter, in the order the settings screen shows
        // them.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Preference row = (Preference) list.getAdapter().getItem(i);
            if (row instanceof SwitchPreference) {
                // Any switch row whose key is not pref_enable_control_center is expected to run
                // OverlayService.
                Class<?> service = "pref_enable_control_center".equals(row.getKey()) ? ControlCenterService.class : OverlayService.class;
                // The first click turns the switch on and the second turns it off. Each click is
                // matched with the service intent that Robolectric records for it.
                list.performItemClick(null, i, i);
                assertEquals(service.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
                list.performItemClick(null, i, i);
                assertEquals(service.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
            } else if (row.getIntent() != null) {
                // Rows that are neither a switch nor carry an intent are passed over and do not
                // move the screens counter.
                list.performItemClick(null, i, i);
                // The row's own screen comes up and shows its content.
                Activity screen = TestApps.next(settings);
                // The screens counter walks ROW_SCREENS in step with the intent rows, so the
                // array's order must match the rows' order. The row key is the failure message,
                // which names the row that went wrong.
                assertEquals(row.getKey(), ROW_SCREENS[screens++], screen.getClass().getName());
                assertFalse(row.getKey(), screen.isFinishing());
                // A screen whose content view has no children did not build its layout.
                assertTrue(row.getKey(), ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
            }
        }
        // Desktop, Library and the twenty-seven screens that nothing else opens.
        assertEquals(ROW_SCREENS.length, screens);
    }

    // Edit mode's Search opens the search page, whose box finds installed apps by name; clear brings the
    // history back; search goes to the web.
    @Test
    public void searchPageFindsAppsAndSearchesTheWeb() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.mail", "Mail");
        Launcher launcher = TestApps.startLauncher();
        // The long click enters edit mode, which shows the overview panel that holds the Search
        // button.
        launcher.mWorkspace.performLongClick();
        TestApps.byText(launcher.mOverviewPanel, "Search").performClick();
        TestApps.idle();
        // TestApps.next takes the launcher's next started intent and brings up that activity.
        SearchActivity page = (SearchActivity) TestApps.next(launcher);
        // The request to show the keyboard is posted, so the main looper has to run before the
        // soft input counts as visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf((InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        // The lowercase title Mail matches the uppercase query MA, so the name search ignores
        // case.
        page.searchEdit.setText("MA");
        assertEquals(View.VISIBLE, page.binding.resultLayout.getVisibility());
        assertEquals(View.GONE, page.binding.historyLayout.getVisibility());
        // Tapping the first result opens Mail's main activity.
        shadowOf((ListView) page.binding.resultLayout).performItemClick(0);
        assertEquals("com.example.mail.Main", shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The IME search action sends the typed text to a web search as the SearchManager.QUERY
        // extra.
        page.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
        assertEquals("MA", web.getStringExtra(SearchManager.QUERY));

        page.clearButton.performClick();
        assertEquals("", page.searchEdit.getText().toString());
        assertEquals(View.GONE, page.binding.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.historyLayout.getVisibility());
    }
}
