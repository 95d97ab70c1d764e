/*
 * Tests of LazyListBeyondBounds over a list of 10 items. The object is its own value under
 * BeyondBoundsKeys.layoutKey. It answers whether items lie past the visible range in a given
 * direction, based on the list's orientation and layout direction.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LazyListBeyondBoundsTest {
    static LazyListBeyondBounds list(Orientation orientation, LayoutDirectionHolder direction) {
        // The supplier always reports 10 items, and the second argument stays null in every test.
        return new LazyListBeyondBounds(() -> 10, null, direction, orientation);
    }

    @Test
    public void itemsLieBeyondTheVisibleOnesOnlyAlongTheListsAxis() {
        LazyListBeyondBounds column = list(Orientation.Vertical, LayoutDirectionHolder.Ltr);
        assertSame(BeyondBoundsKeys.layoutKey, column.getKey());
        assertSame(column, column.getValue());
        // Below: an item after index 8 of 10; none after 9. Above: one before index 2.
        assertTrue(column.hasItemsBeyondBounds(new LazyListVisibleInfo(2, 8), 6));
        assertFalse(column.hasItemsBeyondBounds(new LazyListVisibleInfo(2, 9), 6));
        // Direction 5 asks about items before the first visible index, 2, and such items exist.
        assertTrue(column.hasItemsBeyondBounds(new LazyListVisibleInfo(2, 9), 5));
        // With index 0 visible first, nothing lies before it.
        assertFalse(column.hasItemsBeyondBounds(new LazyListVisibleInfo(0, 5), 1));
        // Direction 3 lies off the axis of a vertical list, so the answer is false even though
        // items exist on both sides.
        assertFalse(column.hasItemsBeyondBounds(new LazyListVisibleInfo(2, 5), 3));
        assertFalse(list(Orientation.Horizontal, LayoutDirectionHolder.Ltr).hasItemsBeyondBounds(new LazyListVisibleInfo(2, 5), 5));
    }

    @Test
    public void leftAndRightFollowTheLayoutDirection() {
        LazyListVisibleInfo lastItems = new LazyListVisibleInfo(5, 9);
        // In a left-to-right row the later items are to the right; right-to-left, to the left.
        assertFalse(list(Orientation.Horizontal, LayoutDirectionHolder.Ltr).hasItemsBeyondBounds(lastItems, 4));
        assertTrue(list(Orientation.Horizontal, LayoutDirectionHolder.Ltr).hasItemsBeyondBounds(lastItems, 3));
        assertTrue(list(Orientation.Horizontal, LayoutDirectionHolder.Rtl).hasItemsBeyondBounds(lastItems, 4));
        // A vertical list given direction 7 throws IllegalStateException instead of answering
        // false.
        assertThrows(IllegalStateException.class, () -> list(Orientation.Vertical, LayoutDirectionHolder.Ltr).hasItemsBeyondBounds(lastItems, 7));
    }
}
