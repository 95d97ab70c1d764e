/*
 * Exercises DispatchRunnable2, which is built from a target object and an int and runs a different
 * job depending on both. Each test sets the target's fields by hand, calls run() directly on the
 * test thread and then checks those fields. The long-press test uses 9 with a LongPressChecker,
 * the grid test uses 15 with a DraggableGridViewPager, the guide test uses 25 with
 * GuideSetDefaultActivity, and the wallpaper test uses 8 with GravityWallpaperRenderer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.jallevia.draggablegridviewpager.DraggableGridViewPager;
import com.liblauncher.launcherguide.GuideSetDefaultActivity;
import com.liblauncher.launcherguide.GuideSetDefaultView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnable2Test {
    /**
     * Robolectric's application context, used by the tests that need a Context but no running
     * activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void longPressFiresOnceWhileAttachedFocusedAndLongClickable() {
        // setup() takes the activity through create, start and resume, so setContentView below
        // attaches the view to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous View read a flag that the test flips later,
        // because captured locals must be effectively final.
        boolean[] focused = new boolean[1];
        View view = new View(activity) {
            @Override
            public boolean hasWindowFocus() {
                return focused[0];
            }
        };
        int[] clicks = new int[1];
        // Counts each long click and returns true, since the incremented count is always positive,
        // so the click is reported as handled.
        view.setOnLongClickListener(v -> ++clicks[0] > 0);
        LongPressChecker checker = new LongPressChecker(view);
        activity.setContentView(view);
        // The view is attached but has no window focus yet, so this run must not perform the long
        // click.
        new DispatchRunnable2(checker, 9).run();
        assertEquals(0, clicks[0]);
        focused[0] = true;
        // The view has focus and is pressed, so the next run performs the long click.
        view.setPressed(true);
        new DispatchRunnable2(checker, 9).run();
        // This second run must not fire again: the count stays at exactly 1, the checker records
        // the long press and the pressed state has been cleared.
        new DispatchRunnable2(checker, 9).run();
        assertEquals(1, clicks[0]);
        assertTrue(checker.longPressPerformed);
        assertFalse(view.isPressed());
    }

    @Test
    public void pendingLongPressStartsDraggingTheTouchedCellOnce() {
        DraggableGridViewPager pager = new DraggableGridViewPager(app, null);
        pager.addView(new View(app));
        pager.addView(new View(app));
        // F is 1, which points at the second of the two children added above, and S is set before
        // the run.
        pager.F = 1;
        pager.S = true;
        new DispatchRunnable2(pager, 15).run();
        assertEquals(1, pager.H);
        assertEquals(-1, pager.F);
        assertFalse(pager.S);
        // Only F is set again and S is left false, so this run is expected to leave H at 1.
        pager.F = 0;
        new DispatchRunnable2(pager, 15).run();
        assertEquals(1, pager.H);
    }

    @Test
    public void guideReplaysUntilItsRepeatsRunOut() {
        GuideSetDefaultActivity activity = Robolectric.buildActivity(GuideSetDefaultActivity.class).get();
        activity.guideContainer = new FrameLayout(app);
        activity.guideContainer.setAlpha(0f);
        activity.firstAnimator = new AnimatorSet();
        activity.secondAnimator = new AnimatorSet();
        activity.guideView = new GuideSetDefaultView(app);
        // Two repeats and three runs: the count is expected to stop at 0 rather than go below it,
        // and the container alpha to rise from 0 to 1.
        activity.guideView.remainingRepeats = 2;
        for (int i = 0; i < 3; i++) {
            new DispatchRunnable2(activity, 25).run();
        }
        assertEquals(1f, activity.guideContainer.getAlpha(), 0f);
        assertEquals(0, activity.guideView.remainingRepeats);
    }

    @Test
    public void gravityWallpaperDecodesItsLayersLeavingMissingOnesEmpty() throws Exception {
        File layer = new File(app.getFilesDir(), "layer.png");
        try (FileOutputStream out = new FileOutputStream(layer)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Three paths: a real 4x4 PNG, an empty string and a file that does not exist. Only the
        // first should decode; the other two slots stay null, and bitmapsReady is still set.
        GravityWallpaperRenderer renderer = new GravityWallpaperRenderer(new String[]{layer.getPath(), "", "/missing.png"});
        new DispatchRunnable2(renderer, 8).run();
        assertTrue(renderer.bitmapsReady);
        assertNotNull(renderer.bitmaps[0]);
        assertNull(renderer.bitmaps[1]);
        assertNull(renderer.bitmaps[2]);
    }
}
