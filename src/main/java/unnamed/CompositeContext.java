package unnamed;

import android.graphics.Canvas;

/**
 * Under one name: Compose's HitPathTracker (root, addPath, dispatch) and a draw scope's DrawContext
 * (canvas, size, transform).
 */
public final class CompositeContext {
    public final HitNode root = new HitNode();

    public final DrawTransform transform = new DrawTransform(this);

    private final DrawCanvas canvas;

    private long size;

    public CompositeContext(NodeCoordinates rootCoordinates) {
        this.canvas = null;
    }

    public CompositeContext(Canvas canvas, long size) {
        this.canvas = new DrawCanvas(canvas);
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Adds the pointer to each hit target; on a new press it leaves the targets it no longer hits. */
    public void addPath(long pointerId, HitResult hits, boolean prunePointers) {
        NodeVector children = root.children;
        for (int i = 0; i < children.size; i++) {
            PathNode node = (PathNode) children.content[i];
            if (prunePointers && !hits.contains(node)) {
                node.pointerIds.remove(pointerId);
            }
        }
        for (PathNode node : hits) {
            if (!children.contains(node)) {
                children.add(node);
            }
            node.pointerIds.add(pointerId);
        }
    }

    /** Sends each target the changes of its pointers; true when any target got some. */
    public boolean dispatch(PointerEventData event, boolean inBounds) {
        ChangeArray changes = event.changes;
        NodeVector children = root.children;
        boolean dispatched = false;
        for (int n = 0; n < children.size; n++) {
            PathNode node = (PathNode) children.content[n];
            ChangeArray own = new ChangeArray(changes.size());
            for (int i = 0; i < changes.size(); i++) {
                if (node.pointerIds.contains(changes.keyAt(i))) {
                    own.put(changes.keyAt(i), changes.valueAt(i));
                }
            }
            if (own.size() > 0) {
                node.onPointerEvent(new PointerEventData(own), inBounds);
                dispatched = true;
            }
        }
        // Released pointers leave their paths; a target with no pointers left is dropped.
        for (int i = 0; i < changes.size(); i++) {
            if (!((PointerChange) changes.valueAt(i)).pressed) {
                for (int n = 0; n < children.size; n++) {
                    ((PathNode) children.content[n]).pointerIds.remove(changes.keyAt(i));
                }
            }
        }
        for (int i = children.size - 1; i >= 0; i--) {
            if (((PathNode) children.content[i]).pointerIds.isEmpty()) {
                children.removeAt(i);
            }
        }
        return dispatched;
    }

    /** Compose's Canvas over a platform one; clip op 1 intersects, 0 takes the difference. */
    public static final class DrawCanvas {
        public final Canvas canvas;

        DrawCanvas(Canvas canvas) {
            this.canvas = canvas;
        }

        public void save() {
            canvas.save();
        }

        public void restore() {
            canvas.restore();
        }

        public void clipRect(float left, float top, float right, float bottom, int op) {
            if (op == 1) {
                canvas.clipRect(left, top, right, bottom);
            } else {
                canvas.clipOutRect(left, top, right, bottom);
            }
        }
    }
}
