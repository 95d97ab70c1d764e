/*
 * Checks two host-view behaviours. A TouchOwner maps the window's touch mode to a TouchState while
 * attached and stops following it once detached. PlacementScope.placeRelative mirrors an x offset
 * in a right-to-left host, using the host's measured width.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    /**
     * Calls the observer's hidden dispatch method by reflection, so a touch-mode change is
     * announced without real input events.
     */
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
        // Leaving touch mode gives state 2 and entering it gives state 1.
        assertEquals(new TouchState(2), owner.touchState.value.getValue());
        touchModeChanged(observer, true);
        assertEquals(new TouchState(1), owner.touchState.value.getValue());
        // Detached, the owner no longer listens.
        activity.setContentView(new FrameLayout(activity));
        touchModeChanged(observer, false);
        // The state keeps its last value, 1, even though the mode changed to false.
        assertEquals(new TouchState(1), owner.touchState.value.getValue());
    }

    @Test
    public void rootPlacementMirrorsAgainstTheHostsMeasuredWidth() {
        // Right-to-left layouts resolve only in apps that declare RTL support.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The measured width of 400 is the width the child's position is mirrored against.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        PlacementScopeTest.Child child = new PlacementScopeTest.Child();
        child.width = 100;
        PlacementScope.placeRelative(new LayoutDirectionProvider(host), child, 20, 5);
        // 280 = 400 − 100 − 20, so the child's right edge sits 20 px from the host's right edge; y
        // stays 5.
        assertEquals(IntOffsets.pack(280, 5), child.position);
    }
}
