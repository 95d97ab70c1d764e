/*
 * Tests for the overview panel's "Sort into folders" button, which groups apps by category into
 * folders on the workspace. setGame marks an installed package as a game in Robolectric's package
 * manager, classify enters overview mode and presses the button, and folders collects the
 * FolderIcons on one workspace page. The tests check a folder's title and contents and that the
 * moved icons are gone. They also check that a later sort reuses the existing folder and that a
 * full last page gets one new page. Persistence is checked by building a fresh Launcher and
 * reading the static LauncherModel.sBgDataModel.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFoldersTest {
    /**
     * Edits the stored info of a package that must already be installed; the category only matters
     * for a classify that runs after it.
     */
    private static void setGame(String packageName) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(packageName).applicationInfo.category =
                ApplicationInfo.CATEGORY_GAME;
    }

    private static void classify(Launcher launcher) {
        // The sort button lives in the overview panel, so overview mode has to be entered before
        // the click.
        launcher.mWorkspace.enterOverviewMode(false);
        TestApps.byText(launcher.mOverviewPanel, "Sort into folders").performClick();
        TestApps.idle();
    }

    /**
     * Scans only the direct children of that page's CellLayout in child order, so folders in the
     * hotseat are not counted.
     */
    private static ArrayList<FolderIcon> folders(Launcher launcher, int page) {
        ArrayList<FolderIcon> folders = new ArrayList<>();
        // The cast assumes the workspace child at that index is a CellLayout page.
        for (View child : ((CellLayout) launcher.mWorkspace.getChildAt(page)).getShortcutsAndWidgets()) {
            if (child instanceof FolderIcon) {
                folders.add((FolderIcon) child);
            }
        }
        return folders;
    }

    // The overview's button sorts apps of a category into a folder named by it (SectionFolderRunnable 1).
    @Test
    public void sortsAppsOfACategoryIntoAFolder() {
        TestApps.installSevenApps();
        setGame("com.example.a");
        setGame("com.example.e");
        Launcher launcher = TestApps.startLauncher();
        classify(launcher);

        FolderIcon games = folders(launcher, 0).get(0);
        assertEquals("Games", games.getFolderInfo().title.toString());
        // Two items, A and E, the two packages marked as games.
        assertEquals(2, games.getFolderInfo().contents.size());
        // The apps moved: A left the hotseat and E the page.
        assertNull(TestApps.byText(launcher.mHotseat, "A"));
        assertNull(TestApps.byText(launcher.mWorkspace, "E"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Saved: a new start loads the folder with its apps.
        Robolectric.buildActivity(Launcher.class).setup();
        TestApps.idle();
        // folders.get(0) assumes the Games folder is the first folder in the reloaded model.
        assertEquals(2, LauncherModel.sBgDataModel.folders.get(0).contents.size());
    }

    // A game that came after the first sort goes into the Games folder; no second Games folder is made.
    @Test
    public void sortingAgainPutsANewAppIntoTheFolderOfItsCategory() {
        TestApps.installSevenApps();
        setGame("com.example.a");
        setGame("com.example.e");
        Launcher launcher = TestApps.startLauncher();
        classify(launcher);
        // F becomes a game only after the first sort, so the second sort must add it to the
        // existing folder: 2 + 1 = 3 items, still one folder.
        setGame("com.example.f");
        classify(launcher);
        assertEquals(1, folders(launcher, 0).size());
        assertEquals(3, folders(launcher, 0).get(0).getFolderInfo().contents.size());
    }

    // A full last page gets one new page for the folder; sorting again replaces the folder.
    @Test
    public void fullPageGetsANewPageAndSortingAgainReplacesTheFolder() {
        // Installs 22 apps, com.example.pa to com.example.pv (labels Pa to Pv), which the test
        // treats as a full single page (checked just below).
        for (int i = 0; i < 22; i++) {
            TestApps.install(RuntimeEnvironment.getApplication(), "com.example.p" + (char) ('a' + i), "P" + (char) ('a' + i));
        }
        setGame("com.example.pa");
        Launcher launcher = TestApps.startLauncher();
        assertEquals(1, launcher.mWorkspace.getChildCount());
        classify(launcher);
        // The page count goes from 1 to 2, and the folder is expected on the new page at index 1.
        assertEquals(2, launcher.mWorkspace.getChildCount());
        assertEquals(1, folders(launcher, 1).size());

        // After a restart the second sort must neither add a third page nor leave more than one
        // folder on page 1.
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        TestApps.idle();
        assertEquals(2, again.mWorkspace.getChildCount());
        classify(again);
        assertEquals(2, again.mWorkspace.getChildCount());
        assertEquals(1, folders(again, 1).size());
        Robolectric.buildActivity(Launcher.class).setup();
        TestApps.idle();
        // Counting folders titled "Games" in the model after a further restart checks that the
        // folder was replaced rather than duplicated in saved data.
        long named = LauncherModel.sBgDataModel.folders.stream().filter(f -> TextUtils.equals(f.title, "Games")).count();
        assertEquals(1, named);
    }
}
