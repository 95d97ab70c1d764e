/*
 * Turns each touch-mode change of a view tree into a new TouchState written to the owner's
 * touchState holder, using 1 when touch mode is on and 2 when it is off.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class TouchModeListener
implements ViewTreeObserver.OnTouchModeChangeListener {

    public final TouchOwner owner;

    public TouchModeListener(final TouchOwner $owner) {
        this.owner = $owner;
    }

    @Override
    public final void onTouchModeChanged(final boolean inTouchMode) {
        final StateHolder touchState = this.owner.touchState;
        int n;
        if (inTouchMode) {
            n = 1;
        }
        else {
            n = 2;
        }
        final TouchState value = new TouchState(n);
        touchState.value.setValue(value);
    }
}
