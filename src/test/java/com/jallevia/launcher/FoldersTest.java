/*
 * Robolectric tests for folders on the home screen. One test builds a folder from icons picked in
 * edit mode and checks that it survives a restart. Two tests send a package-added broadcast with
 * the "add new apps' icons to desktop" preference on. In one, a system app leaves the system
 * folder; in the other, an app with two launcher activities gets two distinct cells. The last test
 * checks that a long press inside an open folder enters overview mode. setUp installs the same
 * seven apps before each test, and each test stores its activity in launcher, which pageIcons
 * reads for the first workspace page.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class FoldersTest {
    /**
     * Set by each test before pageIcons is called; pageIcons would throw NullPointerException
     * while it is still null.
     */
    private Launcher launcher;

    @Before
    public void setUp() {
        // Runs before every test, so each launcher starts with the same seven apps.
        TestApps.installSevenApps();
    }

    private ArrayList<BubbleTextView> pageIcons() {
        return TestApps.icons(launcher.mWorkspace.getChildAt(0));
    }

    @Test
    public void longPressEntersEditModeAndPickedIconsBecomeAFolder() {
        launcher = TestApps.startLauncher();
        // A long press on the workspace itself opens edit (overview) mode with the create-folder
        // tip shown.
        launcher.mWorkspace.performLongClick();
        TestApps.idle();
        assertTrue(launcher.mWorkspace.isInOverviewMode());
        assertEquals(View.VISIBLE, launcher.mOverviewCreateFolderTip.getVisibility());

        // In overview mode, clicks pick icons rather than launch them; the icons at indices 1 and
        // 2 are picked.
        pageIcons().get(1).performClick();
        pageIcons().get(2).performClick();
        launcher.mWorkspace.createFolderWithDragviews();
        TestApps.idle();

        // Model ids are long while getFolderIconForId takes an int, hence the cast; the model's
        // first folder is taken to be the new one.
        FolderIcon folder = launcher.mWorkspace.getFolderIconForId(
                (int) LauncherModel.sBgDataModel.folders.get(0).id);
        assertNotNull(folder);
        assertEquals(2, folder.getFolderInfo().contents.size());
        // The page is expected to keep three icons once the two picked ones moved into the folder.
        assertEquals(3, pageIcons().size());

        // The folder is saved: a new start loads it with its two apps.
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        TestApps.idle();
        assertEquals(2, LauncherModel.sBgDataModel.folders.get(0).contents.size());
        assertEquals(3, TestApps.icons(again.mWorkspace.getChildAt(0)).size());
    }

    @Test
    public void systemAppAddedToTheDesktopLeavesTheSystemFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // FLAG_SYSTEM is what places Settings in the system folder at start, as the next lines
        // assert.
        TestApps.install(context, "com.example.settings", "Settings", ApplicationInfo.FLAG_SYSTEM);
        launcher = TestApps.startLauncher();
        // S_SYSTEM_FOLDER_ID is cast to int for the same lookup as above.
        FolderIcon system = launcher.mWorkspace.getFolderIconForId((int) LauncherProvider.S_SYSTEM_FOLDER_ID);
        assertEquals("Settings", system.getFolderInfo().contents.get(0).title.toString());

        // As Settings › Desktop › "Add new apps' icons to desktop" turns it on.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_add_new_apps_icon_to_desktop", true).apply();
        // The package: URI names the added package, as ACTION_PACKAGE_ADDED broadcasts do.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.settings")));
        TestApps.idle();
        // Null means the system folder is expected to be gone entirely once Settings has moved
        // out.
        assertNull(launcher.mWorkspace.getFolderIconForId((int) LauncherProvider.S_SYSTEM_FOLDER_ID));
        boolean onPage = false;
        for (BubbleTextView icon : pageIcons()) {
            // The |= keeps onPage true once any icon on the page is labelled Settings.
            onPage |= icon.getText().toString().equals("Settings");
        }
        assertTrue(onPage);
    }

    @Test
    public void appWithTwoEntriesAddedToTheDesktopGetsTwoCells() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher starts before the suite is installed, so the suite can only reach the
        // desktop through the broadcast below.
        launcher = TestApps.startLauncher();
        // An app with a second launcher activity.
        TestApps.install(context, "com.example.suite", "Suite");
        ComponentName notes = new ComponentName("com.example.suite", "com.example.suite.Notes");
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // Registers a second activity in the same package, labelled Notes.
        pm.addActivityIfNotPresent(notes).nonLocalizedLabel = "Notes";
        // A MAIN action with the LAUNCHER category makes Notes a second launcher entry of the
        // suite.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(notes, filter);

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_add_new_apps_icon_to_desktop", true).apply();
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.suite")));
        TestApps.idle();
        CellLayout.LayoutParams suite = (CellLayout.LayoutParams) TestApps.byText(launcher.mWorkspace, "Suite").getLayoutParams();
        CellLayout.LayoutParams second = (CellLayout.LayoutParams) TestApps.byText(launcher.mWorkspace, "Notes").getLayoutParams();
        // Only cellX and cellY are compared, so the two icons fail the test only when both
        // coordinates match.
        assertFalse(suite.cellX == second.cellX && suite.cellY == second.cellY);
    }

    @Test
    public void longPressInAnOpenFolderEntersEditMode() {
        launcher = TestApps.startLauncher();
        FolderIcon folder = TestApps.folderOfFirstPageIcon(launcher);

        folder.performClick();
        // The opened folder is taken to be the root layout's last child.
        FolderExpandLayout open = (FolderExpandLayout) Launcher.getRootLayout(launcher)
                .getChildAt(Launcher.getRootLayout(launcher).getChildCount() - 1);
        // An explicit 480x800 measure and layout gives the folder's item real bounds, so the touch
        // point below lands inside it.
        open.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        open.layout(0, 0, 480, 800);
        View item = open.getChildAt(0);
        // Action 0 is ACTION_DOWN, one pixel inside the item's top-left corner, fed to the layout
        // before the long press as a real press would be.
        open.onInterceptTouchEvent(MotionEvent.obtain(0, 0, 0, item.getLeft() + 1, item.getTop() + 1, 0));
        item.performLongClick();
        assertTrue(launcher.mWorkspace.isInOverviewMode());
    }
}
