/*
 * Tests of LayoutModifierNode's bookkeeping for layout lines on a small hand-built tree. Each Node
 * owns an inner Coordinator, and every non-root node wraps it in an outer Coordinator shifted by
 * its y, which is chained to the parent's inner Coordinator. A line a child reports therefore
 * reaches its parent moved by the child's position. Tracker answers offsets, owned lines and line
 * values from its coordinator's map. The tests check three things: how children's lines merge into
 * the parent's cache, how an update request climbs to the parent, and how realOwner is set and
 * cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LayoutModifierNodeTest {
    /**
     * LAST merges two values by keeping the larger, and VERTICAL keeps the smaller.
     */
    static final LayoutLine LAST = new HorizontalLayoutLine((a, b) -> Math.max((Integer) a, (Integer) b));
    static final LayoutLine VERTICAL = new LayoutLine((a, b) -> Math.min((Integer) a, (Integer) b));

    static final class Coordinator extends LayoutCoordinator {
        /**
         * dy is the vertical shift that this coordinator adds in computeOffset; it is 0 for every
         * inner Coordinator.
         */
        final float dy;
        final Map<LayoutLine, Integer> lines = new HashMap<>();

        Coordinator(float dy) {
            this.dy = dy;
        }

        /**
         * These tests never hit-test, so both hooks do nothing.
         */
        @Override
        public void hitChildren(HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer) {
        }

        @Override
        public void hitNear(ModifierNode node, HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer, float distance) {
        }
    }

    static final class Tracker extends LayoutModifierNode {
        Tracker(LayoutOwner owner) {
            super(owner);
        }

        @Override
        public long computeOffset(LayoutCoordinator n, long l) {
            // x passes through unchanged and y gains dy, so a line at y 10 seen through an outer
            // Coordinator with dy 100 ends up at y 110.
            return OffsetHelper.pack(Numbers.getX(l), Numbers.getY(l) + ((Coordinator) n).dy);
        }

        @Override
        public Map ownedLines(LayoutCoordinator n) {
            return ((Coordinator) n).lines;
        }

        @Override
        public int measureLine(LayoutCoordinator n, LayoutLine u) {
            // The map value is unboxed here, so asking for a line the map lacks throws
            // NullPointerException.
            return ((Coordinator) n).lines.get(u);
        }
    }

    /** A node placed at y in its parent: its inner coordinator, wrapped by one that carries the position. */
    static final class Node implements LayoutOwner {
        final Coordinator inner = new Coordinator(0);
        final Node parent;
        final List<Node> children = new ArrayList<>();
        final Tracker tracker = new Tracker(this);
        int measures, layouts;

        /**
         * A root has no outer Coordinator, while every other node adds itself to its parent's
         * children.
         */
        Node(Node parent, float y) {
            this.parent = parent;
            if (parent != null) {
                Coordinator outer = new Coordinator(y);
                inner.outer = outer;
                outer.outer = parent.inner;
                parent.children.add(this);
            }
        }

        @Override public LayoutCoordinator getInnerCoordinator() { return inner; }
        @Override public LayoutOwner getParentOwner() { return parent; }
        /**
         * These two methods only count calls, so the tests can see how often a parent is asked to
         * measure or lay out.
         */
        @Override public void requestMeasure() { measures++; }
        @Override public void requestLayout() { layouts++; }
        @Override public LayoutModifierNode getLineTracker() { return tracker; }
        /**
         * Children are visited in the order they were added.
         */
        @Override public void forEachChildOwner(ImageFactory visitor) { children.forEach(visitor::invoke); }
    }

    @Test
    public void parentMergesItsChildrensLinesInItsOwnCoordinates() {
        Node parent = new Node(null, 0);
        Node a = new Node(parent, 100), b = new Node(parent, 200);
        a.inner.lines.put(LayoutLines.DEFAULT, 10);
        a.inner.lines.put(LAST, 10);
        b.inner.lines.put(LayoutLines.DEFAULT, 5);
        b.inner.lines.put(LAST, 5);
        a.inner.lines.put(VERTICAL, 10);
        b.inner.lines.put(VERTICAL, 5);
        // For LAST, child a gives 10 + 100 = 110 and child b gives 5 + 200 = 205, and the larger
        // value, 205, wins. For DEFAULT the cache is expected to hold 110, which comes from a.
        parent.tracker.recalculate();
        assertEquals(110, parent.tracker.cache.get(LayoutLines.DEFAULT));
        assertEquals(205, parent.tracker.cache.get(LAST));
        // A vertical line is placed by x, which these children's positions leave alone.
        assertEquals(5, parent.tracker.cache.get(VERTICAL));
        assertFalse(parent.tracker.dirty);
        assertFalse(a.tracker.dirty);
        // A line the parent gives itself wins over its children's.
        parent.inner.lines.put(LAST, 7);
        parent.tracker.recalculate();
        assertEquals(7, parent.tracker.cache.get(LAST));
    }

    @Test
    public void anUpdateAsksTheParentOnceAndClimbs() {
        Node root = new Node(null, 0);
        Node parent = new Node(root, 0), child = new Node(parent, 0);
        // The parent starts clean so that the update can be seen marking it dirty. The child's
        // remeasure and relayout flags together must cause one measure request and no layout
        // request.
        parent.tracker.dirty = false;
        child.tracker.needsParentRemeasure = true;
        child.tracker.needsParentRelayout = true;
        child.tracker.requestUpdate();
        assertEquals(1, parent.measures);
        assertEquals(0, parent.layouts);
        assertTrue(parent.tracker.dirty);
        // On a root with needsRelayout set, requestUpdate marks the root itself dirty and calls
        // requestLayout zero times.
        Node orphan = new Node(null, 0);
        orphan.tracker.dirty = false;
        orphan.tracker.needsRelayout = true;
        orphan.tracker.requestUpdate();
        assertTrue(orphan.tracker.dirty);
        assertEquals(0, orphan.layouts);
    }

    @Test
    public void anUnusedNodeAnswersThroughItsParentWhileThatIsUsed() {
        Node parent = new Node(null, 0), child = new Node(parent, 0);
        // While the parent needs remeasuring, its updateRealOwner makes it the child's realOwner;
        // once the flag is cleared, the child's own updateRealOwner sets realOwner back to null.
        parent.tracker.needsRemeasure = true;
        parent.tracker.updateRealOwner();
        assertTrue(child.tracker.hasRealOwner());
        assertSame(parent, child.tracker.realOwner);
        parent.tracker.needsRemeasure = false;
        child.tracker.updateRealOwner();
        assertNull(child.tracker.realOwner);
    }
}
