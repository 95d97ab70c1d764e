/*
 * Robolectric tests drive the first-run teaching overlay, a TeachingView that Launcher adds to its
 * root layout. They advance the main looper's clock so the overlay steps through its timed stages:
 * an edit-mode tip, a search tip that starts SearchActivity, and a finish button. Each test builds
 * the launcher directly, not through TestApps.startLauncher, because that helper marks the overlay
 * as already seen. The tests check the tip texts, that edit mode opens and then closes, and the
 * state left after the overlay closes.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.example.search.SearchActivity;
import com.jallevia.blurfilter.TeachingView;
import com.model.x.launcher.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeachingTest {
    /**
     * Looks only at the root layout's direct children; returns null once the overlay is removed,
     * which the tests use to see it is gone.
     */
    private static TeachingView teachingView(Launcher launcher) {
        ViewGroup root = Launcher.getRootLayout(launcher);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TeachingView) {
                return (TeachingView) root.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Moves the main looper's clock forward by millis, running every message due in that span.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstStartTeachesEditModeThenSearchThenFinishes() {
        TestApps.installSevenApps();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        TestApps.idle();
        TeachingView view = teachingView(launcher);
        assertTrue(Launcher.isShowTeachingView);
        assertEquals(launcher.getString(R.string.user_guide_editmode), view.tipView.getText().toString());
        // A started app is a recent app of the search page.
        TestApps.icons(launcher.mWorkspace.getChildAt(0)).get(0).performClick();
        // Consumes the app's start intent, so the next getNextStartedActivity returns the search
        // intent.
        shadowOf(launcher).getNextStartedActivity();

        // Six more seconds switch the tip to search; four after that start the search page.
        advance(6000);
        assertEquals(launcher.getString(R.string.user_guide_search), view.tipView.getText().toString());
        advance(4000);
        Intent search = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("GUIDE_TO_SHOW_SEARCH", false));
        // "E" is the app whose icon was clicked, the first page's first icon, now first among the
        // recent apps.
        assertEquals("E", SearchActivity.recentLabels.get(0));
        assertEquals(View.GONE, view.tipView.getVisibility());

        advance(2000);
        assertEquals(View.VISIBLE, view.finishView.getVisibility());
        view.finishView.performClick();
        // Finishing removes the overlay from the root layout and clears the static flag.
        assertNull(teachingView(launcher));
        assertFalse(Launcher.isShowTeachingView);
    }

    @Test
    public void theEditModeStepOpensEditModeAfterItsGestureAndClosesItTwoSecondsLater() {
        TestApps.installSevenApps();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The pages are bound once the loader has run; the main clock stays where it is.
        shadowOf(LauncherModel.sWorkerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        TeachingView view = teachingView(launcher);
        // The edit-mode step plays its gesture 2600 ms after the overlay shows, then edit mode opens.
        long start = SystemClock.uptimeMillis();
        // Polls in 10 ms steps, for at most 5000 ms, until edit mode opens; the pointer must stay
        // visible the whole time.
        while (!launcher.mWorkspace.isInOverviewMode() && SystemClock.uptimeMillis() - start < 5000) {
            assertEquals(View.VISIBLE, view.pointerImage.getVisibility());
            advance(10);
        }
        assertTrue(SystemClock.uptimeMillis() - start >= 700);
        assertTrue(launcher.mWorkspace.isInOverviewMode());
        assertEquals(View.GONE, view.guideImage.getVisibility());
        assertEquals(View.GONE, view.pointerImage.getVisibility());
        // Edit mode is still open 1.5 s after it opened and is closed by 2.5 s.
        advance(1500);
        assertTrue(launcher.mWorkspace.isInOverviewMode());
        advance(1000);
        assertFalse(launcher.mWorkspace.isInOverviewMode());
    }

    @Test
    public void aClosedGuideTakesNoFurtherStepAndShowsOnlyOnce() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Hidden at once, before any timed step runs.
        teachingView(launcher).hide();
        advance(20000);
        // Twenty seconds later nothing has been started, and edit mode never opened.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.mWorkspace.isInOverviewMode());

        // A second launcher in the same test shows no overlay, because the first showing is
        // remembered.
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        assertNull(teachingView(again));
    }
}
