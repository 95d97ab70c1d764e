package unnamed;

import android.graphics.RectF;

import java.util.HashSet;

/** A pointer input target on a hit path: its bounds and the pointers it tracks. */
public abstract class PathNode {
    public final RectF bounds;

    public final HashSet<Long> pointerIds = new HashSet<>();

    /** Cleared when the target leaves the layout; the tracker then drops it. */
    public boolean attached = true;

    protected PathNode(RectF bounds) {
        this.bounds = bounds;
    }

    /** Gets the changes of its pointers; inBounds tells whether the event lies in the root. */
    protected abstract void onPointerEvent(PointerEventData event, boolean inBounds);

    protected abstract void onCancel();

    public void dispatchCancel() {
        pointerIds.clear();
        onCancel();
    }
}
