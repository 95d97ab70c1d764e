package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * State of a drag in a list (ItemTouchHelper): the dragged holder, where it started, how far
 * the finger moved, and when the edge auto-scroll began (Long.MIN_VALUE: not scrolling).
 */
public final class SwipeHolder {
    public final RecyclerView recyclerView;
    public final Callback callback;
    public RecyclerView.ViewHolder selected;
    public float selectedStartX;
    public float selectedStartY;
    public float dX;
    public float dY;
    public long dragScrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public Runnable scrollRunnable;

    public SwipeHolder(RecyclerView recyclerView, Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /** Moves the dragged item's view to follow the finger. */
    public void applyTo(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.setTranslationX(selectedStartX + dX - view.getLeft());
        view.setTranslationY(selectedStartY + dY - view.getTop());
    }

    /** How fast the list scrolls while an item is dragged past its edge. */
    public static class Callback {
        public static final long RAMP_UP_MILLIS = 2000;

        /**
         * Scroll for this frame: grows with how far the item is out of view (relative to its
         * size, capped at 20 px) and ramps up over the first two seconds.
         */
        public int computeScroll(RecyclerView list, int viewSize, int outOfBounds, long msSinceStart) {
            int maxScroll = (int) (20 * list.getResources().getDisplayMetrics().density);
            int direction = (int) Math.signum(outOfBounds);
            float outRatio = Math.min(1f, Math.abs(outOfBounds) / (float) Math.max(1, viewSize));
            float edge = direction * maxScroll * outRatio;
            float time = msSinceStart > RAMP_UP_MILLIS ? 1f : msSinceStart / (float) RAMP_UP_MILLIS;
            int value = (int) (edge * time * time * time * time * time);
            return value == 0 ? direction : value;
        }
    }
}
