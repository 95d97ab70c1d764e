package unnamed;

import android.view.View;

/** Turns a held touch into a long press for views that do not handle long clicks themselves. */
public final class LongPressHelper {
    public final View targetView;
    public boolean pending;
    public boolean armed = true;

    public LongPressHelper(View targetView) {
        this.targetView = targetView;
    }

    /** Clears the pending long press. */
    public void reset() {
        pending = false;
    }

    /** A long press may start while the helper is armed and the view is attached. */
    public boolean canLongPress() {
        return armed && targetView.isAttachedToWindow();
    }
}
