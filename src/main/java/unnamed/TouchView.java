package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** A view that keeps its last pointer event so it can be replayed while the pointer rests. */
public class TouchView extends View {
    public MotionEvent lastEvent;
    public int lastFlags;

    public TouchView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);
        return super.dispatchTouchEvent(event);
    }

    /** Sends a copy of the event with the given action (and flags) to this view. */
    public boolean dispatchTouch(MotionEvent event, int action, int flags, boolean fromReplay) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        lastFlags = flags;
        boolean handled = action == MotionEvent.ACTION_HOVER_MOVE ? dispatchGenericMotionEvent(copy) : super.dispatchTouchEvent(copy);
        copy.recycle();
        return handled;
    }
}
