/*
 * Robolectric tests that start the launcher activity and check the home screen through its views,
 * its preferences, its favorites content provider and Android shadows. Most tests get the activity
 * from TestApps.startLauncher() or Robolectric.buildActivity(...).setup(), change a preference or
 * the shadow package manager, then run pause().resume() and TestApps.idle() so the launcher
 * re-reads its state and posted work runs before the assertions. Saved items are checked by
 * querying LauncherSettings$Favorites.CONTENT_URI directly rather than through the views.
 * hasBlurView is shared by the blur test to scan the root layout.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.jallevia.launcher.setting.data.SettingData;

import com.jallevia.launcher.alive.AliveJobService;
import com.jallevia.launcher.blur.LauncherRootBlurView;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void swipeMovesPagesWithTheChosenEffect() {
        Launcher launcher = TestApps.startLauncher();
        Workspace workspace = launcher.mWorkspace;
        View page = workspace.getChildAt(0);
        // Scrolling by half the measured page width leaves the first page mid-transition, so
        // effect 1 must give it a Y rotation that differs from zero by more than the 0.01
        // tolerance.
        workspace.setTransitionEffect(1);
        workspace.scrollTo(page.getMeasuredWidth() / 2, 0);
        assertNotEquals(0f, page.getRotationY(), 0.01f);

        // Effect 4 at a quarter-page scroll must leave the rotation at zero but shrink the page
        // below full scale, which tells the two effects apart.
        workspace.setTransitionEffect(4);
        workspace.scrollTo(page.getMeasuredWidth() / 4, 0);
        assertEquals(0f, page.getRotationY(), 0.01f);
        assertTrue(page.getScaleX() < 1f);
    }

    @Test
    public void appsButtonOpensTheDrawerAndOverviewTipsShowAndClose() {
        Launcher launcher = TestApps.startLauncher();
        // The hotseat's second child is clicked; the drawer content becoming visible is the only
        // check that it is the apps button.
        launcher.mHotseat.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeContent.getVisibility());

        // Back closes the drawer first, so overview mode is entered from the plain workspace.
        launcher.onBackPressed();
        launcher.mWorkspace.enterOverviewMode(false);
        // The Tips button is found by its visible text in the overview panel, and the dialog it
        // opens must carry the overview_tips_title string as its title.
        TestApps.byText(launcher.mOverviewPanel, "Tips").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(R.string.overview_tips_title),
                shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dismissal is posted, so the looper is idled before isShowing is checked.
        TestApps.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void blurOverlayFadesAwayWhenTheLauncherResumes() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        // addBlurWorkspace(0) must put a LauncherRootBlurView into the root layout before the
        // resume is tried.
        launcher.addBlurWorkspace(0);
        assertTrue(hasBlurView(launcher));

        // The fade-out is animated, so the view is only expected to be gone after a resume and an
        // idle looper.
        controller.pause().resume();
        TestApps.idle();
        assertFalse(hasBlurView(launcher));
    }

    @Test
    public void taskPostedWhilePausedRunsOnResume() {
        // setup() followed by pause() leaves the activity paused before anything is posted.
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup().pause();
        // A one-element array lets the lambda record the run, since a captured local can't be
        // reassigned.
        boolean[] ran = {false};
        Launcher.postRunnable(controller.get(), () -> ran[0] = true);
        TestApps.idle();
        // While paused, idling the looper must not run the task; it is held back until the resume.
        assertFalse(ran[0]);

        controller.resume();
        TestApps.idle();
        assertTrue(ran[0]);
    }

    @Test
    public void startUpBindsTheHotseatFreesTheOrientationAndForgetsRemovedApps() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.mail", "Mail");
        TestApps.install(context, "com.example.old", "Old");
        Launcher launcher = TestApps.startLauncher();
        // Four hotseat icons are expected once both installed apps are bound.
        assertEquals(4, TestApps.icons(launcher.mHotseat).size());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, launcher.getRequestedOrientation());
        // The icon cache took the current theme (TaskRunnable5 case 21); the keep-alive job is scheduled (case 0).
        assertNotNull(Launcher.getModel(launcher).mIconCache.theme);
        // The pending job with AliveJobService.JOB_ID must name AliveJobService as its service.
        assertEquals(AliveJobService.class.getName(), context.getSystemService(JobScheduler.class)
                .getPendingJob(AliveJobService.JOB_ID).getService().getClassName());

        // Both the intent filter and the package are removed so the second start finds no
        // launchable activity for the old app.
        shadowOf(context.getPackageManager()).clearIntentFilterForActivity(
                new ComponentName("com.example.old", "com.example.old.Main"));
        shadowOf(context.getPackageManager()).removePackage("com.example.old");
        TestApps.startLauncher();
        TestApps.idle();
        // The saved favorites must hold no row titled Old after the restart and idle.
        try (Cursor c = context.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "title = 'Old'", null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void desktopSettingsShapeTheHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.mail", "Mail");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() updates the in-memory preferences at once, so the values are seen by the setup
        // that follows.
        prefs.edit().putBoolean("pref_desktop_hide_icon_label", true).putBoolean("pref_hide_notification_bar", true)
                .putBoolean("pref_desktop_lock_desktop", true).apply();
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        TestApps.idle();
        Launcher launcher = controller.get();
        // With labels hidden, the first hotseat icon's text must be empty.
        assertEquals("", TestApps.icons(launcher.mHotseat).get(0).getText().toString());
        assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // With the desktop locked, a long press must not enter overview mode.
        launcher.mWorkspace.performLongClick();
        TestApps.idle();
        assertFalse(launcher.mWorkspace.isInOverviewMode());

        // The assertions below show the first argument sets the row count (mCountY 6) and the
        // second the column count (mCountX 5).
        SettingData.setDesktopGridSize(context, 6, 5);
        controller.pause().resume();
        TestApps.idle();
        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        assertEquals(6, page.mCountY);
        assertEquals(5, page.mCountX);
        // The left padding under the default margin is kept as the baseline for the margin check.
        int medium = page.getPaddingLeft();

        // Large margins leave the cells more room around them.
        prefs.edit().putString("pref_desktop_horizontal_margin", "2").apply();
        controller.pause().resume();
        TestApps.idle();
        page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        // Margin value "2" must give exactly twice the baseline padding; the positive baseline
        // check makes 2 × 0 = 0 unable to pass.
        assertEquals(2 * medium, page.getPaddingLeft());
        assertTrue(medium > 0);

        // Labels shown again and a larger drawer icon show on return too.
        prefs.edit().putBoolean("pref_desktop_hide_icon_label", false).putFloat("pref_drawer_icon_scale", 1.5f).apply();
        controller.pause().resume();
        TestApps.idle();
        BubbleTextView mail = (BubbleTextView) TestApps.byText(launcher.mHotseat, "Mail");
        BubbleTextView inDrawer = (BubbleTextView) TestApps.byText(launcher.mAppsCustomizeContent, "Mail");
        assertEquals(1.5f * mail.getCompoundDrawables()[1].getBounds().width(),
                inDrawer.getCompoundDrawables()[1].getBounds().width(), 1f);
    }

    // A smaller grid moves the items left off it to free cells and saves them there.
    @Test
    public void smallerGridMovesItemsOffItIntoFreeCells() {
        Context context = RuntimeEnvironment.getApplication();
        SettingData.setDesktopGridSize(context, 6, 5);
        for (int i = 0; i < 16; i++) {
            // 'a' + i gives packages com.example.pa to com.example.pp and titles Pa to Pp, sixteen
            // apps in all.
            TestApps.install(context, "com.example.p" + (char) ('a' + i), "P" + (char) ('a' + i));
        }
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        TestApps.idle();
        SettingData.setDesktopGridSize(context, 4, 4);
        controller.pause().resume();
        TestApps.idle();
        // After shrinking to 4 by 4 and resuming, fourteen icons must still be on the workspace
        // pages.
        assertEquals(14, TestApps.icons(controller.get().mWorkspace).size());
        // With four columns the valid cellX values are 0 to 3, so no saved row with container -100
        // may have cellX above 3.
        try (Cursor c = context.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "container = -100 and cellX > 3", null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void loadingRipplesShowUntilTheAppsAreBound() {
        Launcher launcher = TestApps.startLauncher();
        FrameLayout root = Launcher.getRootLayout(launcher);
        // Once startup has bound the apps, no loading ripple view may be left among the root
        // layout's children.
        for (int i = 0; i < root.getChildCount(); i++) {
            assertFalse(root.getChildAt(i) instanceof LauncherLoadingRippleBackground);
        }
        // A separately made ripple view is started by hand to check that both of its ripples get
        // an animation after idling.
        LauncherLoadingRippleBackground ripples = new LauncherLoadingRippleBackground(launcher);
        ripples.startRippleAnimation();
        TestApps.idle();
        assertNotNull(LauncherLoadingRippleBackground.getFirstRipple(ripples).getAnimation());
        assertNotNull(LauncherLoadingRippleBackground.getSecondRipple(ripples).getAnimation());
    }

    @Test
    public void memoryOverlayShowsTheTrackedProcess() {
        // The debug flag is set before setup so the launcher starts the memory tracking service
        // while it is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_debug_memory", true).apply();
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MemoryTracker.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so MemoryTracker is created by hand before
        // the resume that shows the overlay.
        Robolectric.buildService(MemoryTracker.class).create();
        controller.pause().resume();
        TestApps.idle();

        FrameLayout root = Launcher.getRootLayout(controller.get());
        // The overlay is the last child of the root layout; its first child must watch this
        // process and show a size ending in " MB".
        WeightWatcher watcher = (WeightWatcher) root.getChildAt(root.getChildCount() - 1);
        assertEquals(Process.myPid(), ((WeightWatcher$ProcessWatcher) watcher.getChildAt(0)).getPid());
        assertTrue(((WeightWatcher$ProcessWatcher) watcher.getChildAt(0)).getText().toString().endsWith(" MB"));
    }

    @Test
    public void anotherHomeAppGetsTheSetDefaultPromptOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "com.example.home";
        other.activityInfo.name = "com.example.home.Home";
        // Adding a second activity that resolves the home intent makes the launcher see another
        // home app and show its prompt.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other);
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        TestApps.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApps.idle();
        // The positive button must start the system home settings screen and close the prompt.
        assertEquals(Settings.ACTION_HOME_SETTINGS,
                shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        controller.pause().resume();
        // After a resume the latest dialog is still the same instance, so no second prompt was
        // shown.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void setDefaultGuideCardsMeetAtTheEnd() {
        SetDefaultLauncherDialog dialog = new SetDefaultLauncherDialog(TestApps.startLauncher());
        dialog.show();
        // Right after show(), the leading card sits higher (smaller translation) than the trailing
        // one.
        float waiting = dialog.mGuide.trailingView.getTranslationY();
        assertTrue(dialog.mGuide.leadingView.getTranslationY() < waiting);

        TestApps.idle();
        // Once the animations have run, both cards must be back at zero translation within 0.01.
        assertEquals(0f, dialog.mGuide.leadingView.getTranslationY(), 0.01f);
        assertEquals(0f, dialog.mGuide.trailingView.getTranslationY(), 0.01f);
    }

    /**
     * Scans the root layout's children and returns true at the first LauncherRootBlurView, false
     * when there is none.
     */
    private static boolean hasBlurView(Launcher launcher) {
        for (int i = 0; i < Launcher.getRootLayout(launcher).getChildCount(); i++) {
            if (Launcher.getRootLayout(launcher).getChildAt(i) instanceof LauncherRootBlurView) {
                return true;
            }
        }
        return false;
    }
}
