package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewTreeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class TouchModeListenerTest {
    static void touchModeChanged(ViewTreeObserver observer, boolean inTouchMode) {
        ReflectionHelpers.callInstanceMethod(observer, "dispatchOnTouchModeChanged", ClassParameter.from(boolean.class, inTouchMode));
    }

    @Test
    public void inputModeFollowsTheWindowsTouchModeWhileAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchOwner owner = new TouchOwner(activity);
        activity.setContentView(owner);
        ViewTreeObserver observer = owner.getViewTreeObserver();
        touchModeChanged(observer, false);
        assertEquals(new TouchState(2), owner.touchState.value.getValue());
        touchModeChanged(observer, true);
        assertEquals(new TouchState(1), owner.touchState.value.getValue());
        // Detached, the owner no longer listens.
        activity.setContentView(new android.widget.FrameLayout(activity));
        touchModeChanged(observer, false);
        assertEquals(new TouchState(1), owner.touchState.value.getValue());
    }
}
