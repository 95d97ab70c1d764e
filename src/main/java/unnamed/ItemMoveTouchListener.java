/*
 * Turns touches on a RecyclerView into drag-to-reorder: a down on a row starts a drag, moving over
 * another row calls onItemMove, and any other action ends the drag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Drags a list's rows: a pressed row moved over another asks the listener to move it there. */
public final class ItemMoveTouchListener implements View.OnTouchListener {
    public final RecyclerView list;
    public final ItemMoveListener listener;
    /**
     * The row under the finger since the down event, or null when no drag is active.
     */
    private RecyclerView.ViewHolder dragged;

    public ItemMoveTouchListener(RecyclerView list, ItemMoveListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Finds the row whose top-to-bottom span holds the touch's Y; if spans overlap, the last
        // child checked wins.
        RecyclerView.ViewHolder under = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                under = list.findViewHolderForAdapterPosition(list.getChildLayoutPosition(child));
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = under;
                return under != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null && under != null && under != dragged) {
                    // The position is read before the move because the dragged row will sit at the
                    // target's position afterward.
                    int to = under.getBindingAdapterPosition();
                    listener.onItemMove(dragged, under);
                    // The list binds its rows anew, so the dragged row is found again.
                    dragged = list.findViewHolderForAdapterPosition(to);
                }
                return dragged != null;
            default:
                dragged = null;
                return false;
        }
    }
}
