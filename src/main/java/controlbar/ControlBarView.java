/*
 * Tracks touch state for a slider bar. A press sets expanded and dragging, cancels any pending
 * dismiss task and redraws. A release or cancel clears dragging and schedules the dismiss task
 * 2000 ms later.
 */
package controlbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DismissTask;
import unnamed.TaskRunnable2;

/** A slider bar of the control centre that expands while touched and collapses 2 s after. */
public class ControlBarView extends View {
    public boolean expanded;
    public boolean dragging;
    public DismissTask dismissTask = new DismissTask(new TaskRunnable2(this, 9));

    public ControlBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                expanded = true;
                dragging = true;
                // This stops a dismissal scheduled by an earlier release from running during the
                // new touch.
                dismissTask.cancel();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dismissTask.schedule(2000L);
                return true;
            // Moves and every other event are consumed too, so the bar keeps receiving the whole
            // gesture.
            default:
                return true;
        }
    }
}
