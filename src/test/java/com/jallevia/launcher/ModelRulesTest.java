/*
 * Model-level layout rules for the first layout and for the reorder-only tidy. The first test
 * checks how a fresh install fills the hotseat and then the pages. The second builds a page by
 * moving items directly in the database, runs the tidy, and checks the saved layout in a newly
 * built Launcher, because the tidy ends by killing the process.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Process;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {
    @Test
    public void firstLayoutOpensASecondPageWhenTheFirstIsFull() {
        Context context = RuntimeEnvironment.getApplication();
        // 4 for the hotseat, 20 fill the 4 x 5 first page, the 25th opens page two.
        for (int i = 0; i < 25; i++) {
            // Char arithmetic names the packages com.example.appa to appy and the titles App A to
            // App Y; 'a' + 24 is 'y'.
            TestApps.install(context, "com.example.app" + (char) ('a' + i), "App " + (char) ('A' + i));
        }
        Launcher launcher = TestApps.startLauncher();
        assertEquals(2, launcher.mWorkspace.getChildCount());
        assertEquals(20, TestApps.icons(launcher.mWorkspace.getChildAt(0)).size());
        ArrayList<BubbleTextView> second = TestApps.icons(launcher.mWorkspace.getChildAt(1));
        // App Y, the 25th app, is the first icon on page two.
        assertEquals("App Y", second.get(0).getText().toString());
    }

    @Test
    public void reorderOnlyTidyPutsFoldersFirstAndAddsNothing() throws InterruptedException {
        TestApps.installSevenApps();
        Launcher launcher = TestApps.startLauncher();
        // The second page must exist before its screen id can be read and items moved onto it.
        launcher.addNewScreen();
        // G and F go to page two, G first; a folder of E goes there too.
        CellLayout first = (CellLayout) launcher.mWorkspace.getChildAt(0);
        long second = launcher.mWorkspace.getScreenIdForPageIndex(1);
        ArrayList<BubbleTextView> icons = TestApps.icons(first);
        LauncherModel.moveItemInDatabase(launcher, (ItemInfo) icons.get(2).getTag(), -100, second, 0, 0);
        LauncherModel.moveItemInDatabase(launcher, (ItemInfo) icons.get(1).getTag(), -100, second, 1, 0);
        // Clicking an icon in overview mode picks it, and createFolderWithDragviews turns the
        // picked icons into a folder.
        launcher.mWorkspace.enterOverviewMode(false);
        icons.get(0).performClick();
        launcher.mWorkspace.createFolderWithDragviews();
        ItemInfo folder = LauncherModel.sBgDataModel.folders.get(0);
        LauncherModel.moveItemInDatabase(launcher, folder, -100, second, 2, 0);

        // Runs the launcher's anonymous runnable directly, with argument 6. ShadowProcess only
        // records the kill, so the test keeps running afterwards.
        new Launcher$13(launcher, 6).run();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // A new Launcher reloads the layout from the database, which shows what the tidy saved.
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        TestApps.idle();
        CellLayout page = (CellLayout) again.mWorkspace.getChildAt(1);
        ArrayList<View> order = page.getAllChildInReadingOrder();
        assertEquals(3, order.size());
        assertTrue(order.get(0) instanceof FolderIcon);
        // F now comes before G, although G was placed at cell 0,0. The folder leads and nothing
        // else was added.
        assertEquals("F", ((BubbleTextView) order.get(1)).getText().toString());
        assertEquals("G", ((BubbleTextView) order.get(2)).getText().toString());
    }
}
