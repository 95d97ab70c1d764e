package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.jallevia.launcher.blur.LauncherRootBlurView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void swipeMovesPagesWithTheChosenEffect() {
        Launcher launcher = TestApps.startLauncher();
        Workspace workspace = launcher.mWorkspace;
        View page = workspace.getChildAt(0);
        workspace.setTransitionEffect(1);
        workspace.scrollTo(page.getMeasuredWidth() / 2, 0);
        assertNotEquals(0f, page.getRotationY(), 0.01f);

        workspace.setTransitionEffect(4);
        workspace.scrollTo(page.getMeasuredWidth() / 4, 0);
        assertEquals(0f, page.getRotationY(), 0.01f);
        assertTrue(page.getScaleX() < 1f);
    }

    @Test
    public void appsButtonOpensTheDrawerAndOverviewTipsShowAndClose() {
        Launcher launcher = TestApps.startLauncher();
        launcher.mHotseat.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeContent.getVisibility());

        launcher.onBackPressed();
        launcher.mWorkspace.enterOverviewMode(false);
        TestApps.byText(launcher.mOverviewPanel, "Tips").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(com.model.x.launcher.R.string.overview_tips_title),
                shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApps.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void blurOverlayFadesAwayWhenTheLauncherResumes() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        launcher.addBlurWorkspace(0);
        assertTrue(hasBlurView(launcher));

        controller.pause().resume();
        TestApps.idle();
        assertFalse(hasBlurView(launcher));
    }

    @Test
    public void taskPostedWhilePausedRunsOnResume() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup().pause();
        boolean[] ran = {false};
        Launcher.postRunnable(controller.get(), () -> ran[0] = true);
        TestApps.idle();
        assertFalse(ran[0]);

        controller.resume();
        TestApps.idle();
        assertTrue(ran[0]);
    }

    private static boolean hasBlurView(Launcher launcher) {
        for (int i = 0; i < Launcher.getRootLayout(launcher).getChildCount(); i++) {
            if (Launcher.getRootLayout(launcher).getChildAt(i) instanceof LauncherRootBlurView) {
                return true;
            }
        }
        return false;
    }
}
