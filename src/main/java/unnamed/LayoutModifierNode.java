/*
 * Tracks alignment-line positions for one layout owner and resolves which owner answers line
 * queries. Subclasses supply how an offset is translated through a coordinator, which lines a
 * coordinator owns and how one line is measured. recalculate rebuilds the cache from each child
 * owner through a visitor and then from the owner's inner coordinator; applyAdjustment lifts one
 * child line up to this owner and merges repeated entries. requestUpdate marks the cache dirty,
 * forwards measure or layout requests according to the flags, and then repeats on the parent's
 * tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LayoutModifierNode {
    public boolean needsParentRemeasure;
    public boolean needsParentRelayout;
    public boolean pendingParentRelayout;
    public boolean needsRemeasure;
    public boolean needsRelayout;
    public LayoutOwner realOwner;
    public final LayoutOwner owner;
    public boolean dirty;
    /**
     * Maps each line to its position in this owner's coordinates, rounded to an int.
     */
    public final HashMap cache;

    public LayoutModifierNode(LayoutOwner owner) {
        this.owner = owner;
        // Starts dirty because no positions have been computed yet.
        dirty = true;
        cache = new HashMap<>();
    }

    // Walks from the given coordinator up to the owner's inner coordinator, translating the line
    // position, and stores (or merges) the rounded result in the cache.
    public static final void applyAdjustment(LayoutModifierNode node, LayoutLine u, int i, LayoutCoordinator n) {
        HashMap hashMap = node.cache;
        float f = i;
        // The same value goes into both coordinates because only one axis is read at the end; a
        // position of 12 packs as (12, 12).
        long d = OffsetHelper.pack(f, f);
        while (true) {
            // Each coordinator's offset is applied and then the walk moves outward; the start must
            // sit below the owner's inner coordinator, and the inner coordinator's own offset is
            // not applied because the loop stops on reaching it.
            d = node.computeOffset(n, d);
            n = n.outer;
            if (n.equals(node.owner.getInnerCoordinator())) {
                break;
            }
            // An intermediate coordinator that owns the line replaces the accumulated offset with
            // its own measured value, so the walk continues from there.
            if (node.ownedLines(n).containsKey(u)) {
                float f1 = node.measureLine(n, u);
                d = OffsetHelper.pack(f1, f1);
            }
        }
        // Horizontal lines read the Y axis, others X; 12.6 rounds to 13.
        int e = Math.round(u instanceof HorizontalLayoutLine ? Numbers.getY(d) : Numbers.getX(d));
        // A line already cached from another child is combined with the new value through that
        // line's merger rather than overwritten.
        if (hashMap.containsKey(u)) {
            int intValue = ((Number) MapUtils.getValue(hashMap, u)).intValue();
            LayoutLine defaultLine = LayoutLines.DEFAULT;
            e = ((Number) u.merger.invoke(intValue, e)).intValue();
        }
        hashMap.put(u, e);
    }

    public abstract long computeOffset(LayoutCoordinator n, long l);

    public abstract Map ownedLines(LayoutCoordinator n);

    public abstract int measureLine(LayoutCoordinator n, LayoutLine u);

    /**
     * needsParentRelayout alone does not make the node used.
     */
    public final boolean isUsed() {
        return needsParentRemeasure || pendingParentRelayout || needsRemeasure || needsRelayout;
    }

    /**
     * realOwner is refreshed first, so the answer reflects the current flags.
     */
    public final boolean hasRealOwner() {
        updateRealOwner();
        return realOwner != null;
    }

    public final void requestUpdate() {
        dirty = true;
        LayoutOwner owner = this.owner;
        LayoutOwner parent = owner.getParentOwner();
        // A root owner has nothing to notify beyond being marked dirty.
        if (parent == null) {
            return;
        }
        // The parent gets at most one request, and measure wins when both flags apply.
        if (needsParentRemeasure) {
            parent.requestMeasure();
        } else if (pendingParentRelayout || needsParentRelayout) {
            parent.requestLayout();
        }
        if (needsRemeasure) {
            owner.requestMeasure();
        }
        if (needsRelayout) {
            owner.requestLayout();
        }
        // Recursing into the parent's tracker marks every tracker up to the root dirty.
        parent.getLineTracker().requestUpdate();
    }

    public final void recalculate() {
        HashMap cache = this.cache;
        // Clearing first drops lines that no child reports any longer.
        cache.clear();
        ChildLineVisitor visitor = new ChildLineVisitor(this, 0);
        LayoutOwner owner = this.owner;
        owner.forEachChildOwner(visitor);
        // Added last, the inner coordinator's own lines overwrite child-derived values for the
        // same line.
        cache.putAll(ownedLines(owner.getInnerCoordinator()));
        dirty = false;
    }

    // Resolves the owner that answers line queries: this owner while it is used itself,
    // otherwise the nearest used one found through the parent.
    public final void updateRealOwner() {
        boolean used = isUsed();
        LayoutOwner candidate = this.owner;
        if (!used) {
            LayoutOwner parent = candidate.getParentOwner();
            // A root that is not used keeps whatever realOwner it had.
            if (parent == null) {
                return;
            }
            candidate = parent.getLineTracker().realOwner;
            if (candidate == null || !candidate.getLineTracker().isUsed()) {
                LayoutOwner previous = this.realOwner;
                // A previous owner that is null or still used is kept as it is.
                if (previous == null || previous.getLineTracker().isUsed()) {
                    return;
                }
                // Otherwise the previous owner's parent tracker is refreshed and its result
                // adopted, or null if that parent or its tracker is missing.
                LayoutOwner previousParent = previous.getParentOwner();
                if (previousParent != null) {
                    LayoutModifierNode tracker = previousParent.getLineTracker();
                    if (tracker != null) {
                        tracker.updateRealOwner();
                    }
                }
                LayoutOwner previousParent2 = previous.getParentOwner();
                if (previousParent2 != null) {
                    LayoutModifierNode tracker = previousParent2.getLineTracker();
                    if (tracker != null) {
                        candidate = tracker.realOwner;
                    } else {
                        candidate = null;
                    }
                } else {
                    candidate = null;
                }
            }
        }
        this.realOwner = candidate;
    }
}
