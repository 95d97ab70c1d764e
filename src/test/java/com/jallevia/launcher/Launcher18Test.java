/*
 * Robolectric tests that start the launcher or the activities involved and check the jobs listed
 * above through views, popups, broadcasts and the favorites provider. insets builds WindowInsets
 * with chosen status bar, cutout and navigation bar sizes, which two tests dispatch to views
 * before checking padding and margins. The other tests drive a folder popup, a downward touch
 * pull, package-removed broadcasts, and a direct onItemMove call on Launcher$18 over a three-app
 * list.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Insets;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of Launcher$18: folder quick actions, insets, search after a pull, removed apps, reordering. */
@RunWith(RobolectricTestRunner.class)
public class Launcher18Test {
    /**
     * Only the top is set for the status bar and cutout; the navigation bar gets left 10, right 20
     * and the given bottom, so each check can tell which inset a view took.
     */
    private static WindowInsets insets(int statusTop, int cutoutTop, int navBottom) {
        return new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, statusTop, 0, 0))
                .setInsets(WindowInsets.Type.displayCutout(), Insets.of(0, cutoutTop, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(10, 0, 20, navBottom)).build();
    }

    @Test
    public void folderQuickActionOpensTheFolderInTheChosenGrid() {
        TestApps.installSevenApps();
        Launcher launcher = TestApps.startLauncher();
        FolderIcon folder = TestApps.folderOfFirstPageIcon(launcher);

        // A long press on the folder shows a popup window; its Medium item opens the folder as the
        // root layout's last child.
        folder.performLongClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestApps.byText(popup, "Medium").performClick();
        ViewGroup root = Launcher.getRootLayout(launcher);
        FolderExpandLayout open = (FolderExpandLayout) root.getChildAt(root.getChildCount() - 1);
        // The opened folder is measured at an exact 480 by 800 so its column count is worked out
        // for a known size.
        open.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        assertEquals(4, open.getNumColumns());
    }

    @Test
    public void drawerKeepsClearOfTheNavigationBar() {
        Launcher launcher = TestApps.startLauncher();
        // Insets of status 24, cutout 0, navigation 48 must give the drawer a bottom padding of
        // 48, the navigation bar's height.
        launcher.mAppsCustomizeContent.dispatchApplyWindowInsets(insets(24, 0, 48));
        assertEquals(48, launcher.mAppsCustomizeContent.getPaddingBottom());
    }

    @Test
    public void primeScreenTopBarClearsTheStatusBarAndCutout() {
        PrimeActivityShow prime = Robolectric.buildActivity(PrimeActivityShow.class).setup().get();
        View content = PrimeActivityShow.getTopView(prime).getRootView().findViewById(android.R.id.content);
        ((ViewGroup) content).getChildAt(0).dispatchApplyWindowInsets(insets(24, 32, 48));
        View top = PrimeActivityShow.getTopView(prime);
        assertEquals(32, ((ViewGroup.MarginLayoutParams) top.getLayoutParams()).topMargin);
        assertEquals(48, ((View) top.getParent()).getPaddingBottom());
    }

    @Test
    public void pullingThePagesDownOpensSearch() {
        Launcher launcher = TestApps.startLauncher();
        Workspace workspace = launcher.mWorkspace;
        long now = SystemClock.uptimeMillis();
        // A down at y 100 and an up at y 400, 100 ms later with no moves between, is a 300-pixel
        // pull down the pages.
        workspace.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        workspace.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        TestApps.idle();
        // The pull must start this search activity, imported from com.example.search.
        assertEquals(SearchActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removedAppLeavesThePagesTheFoldersAndTheDrawer() {
        TestApps.installSevenApps();
        Launcher launcher = TestApps.startLauncher();
        TestApps.folderOfFirstPageIcon(launcher);

        // Removing apps e, f and a one broadcast at a time must empty the first folder and drop
        // them from the pages, hotseat, drawer and saved favorites.
        for (String app : new String[]{"e", "f", "a"}) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED,
                    Uri.parse("package:com.example." + app)));
        }
        TestApps.idle();
        assertTrue(LauncherModel.sBgDataModel.folders.get(0).contents.isEmpty());
        assertEquals(3, TestApps.icons(launcher.mWorkspace.getChildAt(0)).size());
        assertEquals(3, TestApps.icons(launcher.mHotseat).size());
        assertEquals(6, launcher.mDrawerShowApps.size());
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "title in ('A', 'E', 'F')", null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void movingAUsedAppReordersTheChoice() {
        IOSSelectUsedAppsActivity activity = Robolectric.buildActivity(IOSSelectUsedAppsActivity.class).setup().get();
        for (String name : new String[]{"A", "B", "C"}) {
            // The selected list is filled directly with A, B and C and the adapter told, so the
            // list shows three rows.
            activity.selectedInfos.add(new AppInfo(new ComponentName("com.example." + name, "Main"), name, null));
        }
        activity.selectedAdapter.notifyDataSetChanged();
        ViewGroup list = (ViewGroup) activity.findViewById(android.R.id.content);
        RecyclerView rv = (RecyclerView) list.getChildAt(0);
        assertEquals(3, rv.getChildCount());

        // onItemMove from position 0 to 2 must return true and swap the ends: C moves first and A
        // last, both in selectedInfos and in select, with B left in the middle.
        Launcher$18 callback = new Launcher$18(activity, 0);
        assertTrue(callback.onItemMove(rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(2)));
        assertEquals("C", activity.selectedInfos.get(0).title);
        assertEquals("com.example.C", activity.select.get(0).getPackageName());
        assertEquals("com.example.A", activity.select.get(2).getPackageName());
        // The first row's label must show C, so the adapter was told of the move.
        assertEquals("C", ((BubbleTextView) rv.getChildAt(0)).getText().toString());
    }
}
