/*
 * Recalculates a child's alignment lines when they are stale, then passes each line and its
 * position, with the child's inner coordinator, to applyAdjustment on the parent node.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

/** Kind 0: adds a child's alignment lines to the parent's tracker, moved into the parent's coordinates. */
public final class ChildLineVisitor implements ImageFactory {
    private final LayoutModifierNode parent;

    public ChildLineVisitor(LayoutModifierNode parent, int kind) {
        this.parent = parent;
    }

    @Override
    public Object invoke(Object child) {
        LayoutOwner owner = (LayoutOwner) child;
        LayoutModifierNode lines = owner.getLineTracker();
        // A dirty tracker's cache may hold outdated positions, so it is rebuilt before the loop
        // reads it.
        if (lines.dirty) {
            lines.recalculate();
        }
        for (Object entry : lines.cache.entrySet()) {
            Map.Entry<?, ?> line = (Map.Entry<?, ?>) entry;
            LayoutModifierNode.applyAdjustment(parent, (LayoutLine) line.getKey(), (Integer) line.getValue(), owner.getInnerCoordinator());
        }
        return Unit.INSTANCE;
    }
}
