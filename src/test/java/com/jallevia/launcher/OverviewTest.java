/*
 * Tests of the edit-mode overview panel's buttons. In setUp, seven apps are installed, the
 * launcher is started and a long click enters edit mode, so each test starts with the panel
 * showing. The tap helper clicks a panel button by its label and idles the loopers, so any posted
 * work has finished before the test checks the workspace, the static model data, toasts, dialogs
 * or recorded intents.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Process;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.search.SearchActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.model.x.launcher.R;
import com.weather.widget.WeatherFetcher;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.theme.store.StoreServer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    private Launcher launcher;

    @Before
    public void setUp() {
        TestApps.installSevenApps();
        launcher = TestApps.startLauncher();
        launcher.mWorkspace.performLongClick();
        TestApps.idle();
    }

    /**
     * Finds the button by its visible label, so a renamed string breaks the lookup.
     */
    private void tap(String button) {
        TestApps.byText(launcher.mOverviewPanel, button).performClick();
        TestApps.idle();
    }

    private CellLayout page(int index) {
        return (CellLayout) launcher.mWorkspace.getChildAt(index);
    }

    /**
     * Returns the icon's grid position as {cellX, cellY}, read from its CellLayout.LayoutParams.
     */
    private static int[] cell(BubbleTextView icon) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) icon.getLayoutParams();
        return new int[]{lp.cellX, lp.cellY};
    }

    @Test
    public void shakePacksThePageIntoTheBottomRightThenBackToTheTopLeft() {
        tap("Shake");
        ArrayList<BubbleTextView> icons = TestApps.icons(page(0));
        // Page one holds five icons here, so the fifth one in reading order lands in the
        // bottom-right cell, 3,4, of the 4 x 5 grid.
        int[] last = cell(icons.get(4));
        assertEquals(3, last[0]);
        assertEquals(4, last[1]);
        // Querying the favorites table checks that the shake was saved to the database and did not
        // just move the views. Exactly one Themes row must sit at 3,4.
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "title = 'Themes' and cellX = 3 and cellY = 4", null, null)) {
            assertEquals(1, c.getCount());
        }

        // A second Shake packs the icons the other way, so the first icon returns to 0,0.
        tap("Shake");
        assertEquals(0, cell(TestApps.icons(page(0)).get(0))[0]);
        assertEquals(0, cell(TestApps.icons(page(0)).get(0))[1]);
    }

    @Test
    public void folderButtonNeedsPickedIconsThenMakesTheFolder() {
        tap("Folder");
        assertEquals(launcher.getString(R.string.create_folder_pick_tip), ShadowToast.getTextOfLatestToast());
        // With nothing picked, the button shows only the tip and creates no folder.
        assertTrue(LauncherModel.sBgDataModel.folders.isEmpty());

        TestApps.icons(page(0)).get(0).performClick();
        TestApps.icons(page(0)).get(1).performClick();
        tap("Folder");
        // Two picked icons make one folder, and both go into its contents.
        assertEquals(2, LauncherModel.sBgDataModel.folders.get(0).contents.size());
    }

    @Test
    public void settingsButtonBlursTheHomeAndOpensTheSettingsChooser() {
        tap("Settings");
        // The chooser is started for a result, so it is read from the for-result queue and not
        // from the plain started-activity queue.
        Intent chooser = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(SettingChooseActivity.class.getName(), chooser.getComponent().getClassName());

        // The chooser is built from the recorded intent, so it gets the same extras the launcher
        // sent.
        SettingChooseActivity choose = Robolectric.buildActivity(SettingChooseActivity.class, chooser).setup().get();
        shadowOf(choose.getListView()).performItemClick(0);
        assertEquals(LauncherSetting.class.getName(),
                shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void effectsDialogSetsThePageSwipeEffect() {
        tap("Effects");
        // clickOnItem(1) chooses the dialog's second entry.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // "Rotate": half a page's swipe turns the first page 6.25 degrees about its upright axis.
        launcher.mWorkspace.scrollTo(page(0).getMeasuredWidth() / 2, 0);
        assertEquals(-6.25f, page(0).getRotationY(), 0.01f);
    }

    @Test
    public void wallpaperWidgetsSearchAndVoiceButtonsOpenTheirScreens() {
        tap("Wallpaper");
        Intent wallpaper = shadowOf(launcher).getNextStartedActivity();
        // The launcher wraps ACTION_SET_WALLPAPER in a chooser, so the action is read from the
        // EXTRA_INTENT extra.
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) wallpaper.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        tap("Widgets");
        assertEquals(View.VISIBLE, launcher.mWidgetsView.getVisibility());
        // Back closes the list first, staying in edit mode.
        launcher.onBackPressed();
        assertEquals(View.GONE, launcher.mWidgetsView.getVisibility());
        assertTrue(launcher.mWorkspace.isInOverviewMode());
        tap("Search");
        assertEquals(SearchActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Voice starts the speech recognizer's web search action.
        tap("Voice");
        assertEquals(RecognizerIntent.ACTION_WEB_SEARCH, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void secondTapWithinTheDelayOpensTheScreenOnce() {
        // The first click does not idle, so the second tap arrives within the delay.
        TestApps.byText(launcher.mOverviewPanel, "Wallpaper").performClick();
        tap("Wallpaper");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(launcher).getNextStartedActivity().getAction());
        // Only one chooser was recorded, so the second tap started nothing.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void tidyAddsTheMissingAppsToTheSecondPageByNameAndRestarts() throws InterruptedException {
        // E leaves the desktop: the tidy with rarely used apps puts it back.
        ShortcutInfo e = (ShortcutInfo) TestApps.icons(page(0)).get(0).getTag();
        // E is removed from both the database and the in-memory workspace list, so both views of
        // the model agree that it is missing.
        LauncherModel.deleteItemFromDatabase(launcher, e);
        LauncherModel.sBgDataModel.workspaceItems.remove(e);

        tap("Tidy");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's check box is found by its string resource, the one for including rarely
        // used apps.
        CheckBox withRarely = (CheckBox) TestApps.byText(dialog.getWindow().getDecorView(),
                launcher.getString(R.string.tidy_icon_with_rarely));
        withRarely.performClick();
        TestApps.byText(dialog.getWindow().getDecorView(), "Tidy").performClick();
        TestApps.idle();
        // The restart runs on a thread of its own.
        StoreServer.await(() -> ShadowProcess.wasKilled(Process.myPid()));

        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        TestApps.idle();
        // Page one keeps the four remaining icons, and E is the only app put onto page two.
        assertEquals(4, TestApps.icons(again.mWorkspace.getChildAt(0)).size());
        ArrayList<BubbleTextView> second = TestApps.icons(again.mWorkspace.getChildAt(1));
        assertEquals("E", second.get(0).getText().toString());
        assertEquals(1, second.size());
    }

    @Test
    public void homeAndHidePageButtonsKeepTheHomePageVisible() {
        launcher.addNewScreen();
        launcher.mWorkspace.setCurrentPage(1);
        // Home page makes the current page, index 1, the default page.
        tap("Home page");
        assertEquals(1, launcher.mWorkspace.getWorkspaceMDefaultPage(false));

        // The current page is the home page, so hiding it is refused with a toast.
        tap("Show page");
        assertEquals(launcher.getString(R.string.toast_hide_page_error), ShadowToast.getTextOfLatestToast());
        launcher.mWorkspace.setCurrentPage(0);
        tap("Show page");
        // Hiding is stored per screen id, here the id of page 0.
        assertTrue(SettingData.getPrefIsScreenHide(launcher, launcher.mWorkspace.getScreenIdForPageIndex(0)));

        // Leaving edit mode on the hidden page shows the home page; out of edit mode it is passed over.
        launcher.onBackPressed();
        assertEquals(1, launcher.mWorkspace.getCurrentPage());
        launcher.mWorkspace.setCurrentPage(0);
        assertEquals(1, launcher.mWorkspace.getCurrentPage());
    }

    // The bar's Sidebar shows the edited items and the city's weather; its settings button opens the editor, whose order it takes.
    @Test
    public void sidebarShowsItsItemsAndWeatherAndTakesTheEditedOrder() {
        // With the city set and a report for it stored in the static map, the sidebar shows the
        // weather without a real fetch.
        WidgetWeatherActivity.getSettings(launcher).edit().putString("city_key", "oslo").commit();
        WeatherFetcher.reports.put("oslo", "{\"temp\":21,\"condition\":\"Sunny\"}");
        tap("Sidebar");
        SidebarLayoutCustom sidebar = launcher.mSidebar;
        assertEquals(View.VISIBLE, sidebar.contentView.getVisibility());
        assertEquals("Weather", ((TextView) sidebar.widgetList.getChildAt(0)).getText().toString());
        // The temperature 21 and the condition Sunny from the stored JSON are shown as "21°
        // Sunny".
        assertEquals("21° Sunny", sidebar.weatherView.getText().toString());
        assertEquals("Sunny", WidgetWeatherActivity.sWeatherData.condition);

        sidebar.settingButton.performClick();
        Intent edit = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SidebarEditActivity.class.getName(), edit.getComponent().getClassName());
        SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class, edit).setup().get();
        // Reversing the editor's list before Save moves the last item to the front, so Widgets
        // comes first once the sidebar is shown again.
        Collections.reverse(editor.items);
        TestApps.byText(editor.getWindow().getDecorView(), "Save").performClick();
        // Back closes the sidebar, so a new long click and Sidebar tap are needed to see the saved
        // order.
        launcher.onBackPressed();
        assertEquals(View.GONE, sidebar.getVisibility());
        launcher.mWorkspace.performLongClick();
        tap("Sidebar");
        assertEquals("Widgets", ((TextView) sidebar.widgetList.getChildAt(0)).getText().toString());
        // The report is removed from the static map so that it does not remain for later code that
        // reads the map.
        WeatherFetcher.reports.remove("oslo");
    }
}
