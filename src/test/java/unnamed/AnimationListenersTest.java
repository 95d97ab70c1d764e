/*
 * Checks two animation listeners. ViewAnimatorListener, given a Controller, sets animationState to
 * 3 on start and 2 on end. With postPending set, it posts the pending action once even when end
 * fires twice. ActionBarAnimationListener shows the bar on start. On end it applies the visibility
 * held in position and clears bar.f, unless a cancel came after the last start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.media3.ui.PlayerControlView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationListenersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void controllerAnimationEndPostsThePendingActionOnce() {
        Controller controller = new Controller();
        int[] runs = new int[1];
        // The counter lives in an array so the lambda can increment it.
        controller.pendingAction = () -> runs[0]++;
        controller.postPending = true;
        PlayerControlView controls = new PlayerControlView(app);
        activity().setContentView(controls);
        ViewAnimatorListener listener = new ViewAnimatorListener(controller, controls, 1);
        listener.onAnimationStart(null);
        assertEquals(3, controller.animationState);
        listener.onAnimationEnd(null);
        // A repeated end must not post the action a second time.
        listener.onAnimationEnd(null);
        // The action runs only once the main looper is idled, so it is posted rather than run
        // inline.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, controller.animationState);
        assertEquals(1, runs[0]);
    }

    @Test
    public void actionBarTakesItsFinalVisibilityUnlessCancelled() {
        ActionBarContextView bar = new ActionBarContextView(app);
        bar.setVisibility(View.GONE);
        // bar.f holds the animator that the listener is expected to drop when the animation ends
        // normally.
        bar.f = bar.animate();
        ActionBarAnimationListener listener = new ActionBarAnimationListener(bar);
        listener.position = View.INVISIBLE;
        listener.onAnimationStart();
        assertEquals(View.VISIBLE, bar.getVisibility());
        listener.onAnimationCancel();
        listener.onAnimationEnd();
        // After a cancel, end keeps the bar visible and leaves bar.f set.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNotNull(bar.f);
        // a restart clears the cancel
        listener.onAnimationStart();
        listener.onAnimationEnd();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertNull(bar.f);
    }
}
