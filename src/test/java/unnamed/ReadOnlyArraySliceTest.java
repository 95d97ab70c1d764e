/*
 * Checks ReadOnlyArraySlice, a read-only list view over a Buffer2's items array from a start index
 * to an exclusive end. Lookups, sublists, arrays, streams and list iterators all report indexes
 * relative to the start. Changes to the backing array show through the view. Mutators throw,
 * except when they would change nothing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.stream.Collectors;

import org.junit.Test;

public class ReadOnlyArraySliceTest {
    /**
     * Six distinct items are copied into the buffer's items array so slices can be checked against
     * known objects. The array must hold at least six slots.
     */
    final BufferItem[] nodes = {new BufferItem(), new BufferItem(), new BufferItem(), new BufferItem(), new BufferItem(), new BufferItem()};
    final Buffer2 hits = new Buffer2();

    public ReadOnlyArraySliceTest() {
        System.arraycopy(nodes, 0, hits.items, 0, nodes.length);
    }

    @Test
    public void hitSubListViewsTheResultFromStartToEnd() {
        // Start 2 and exclusive end 5 give size 3, covering items 2, 3 and 4.
        ReadOnlyArraySlice slice = new ReadOnlyArraySlice(hits, 2, 5);
        assertEquals(3, slice.size());
        assertEquals(nodes[2], slice.get(0));
        // Indexes are relative to the start, so item 3 is at 1. Item 5 lies past the end, so its
        // index is -1.
        assertEquals(1, slice.indexOf(nodes[3]));
        assertEquals(-1, slice.indexOf(nodes[5]));
        assertEquals(2, slice.lastIndexOf(nodes[4]));
        assertTrue(slice.contains(nodes[4]));
        // contains accepts any object, and a string is simply not found.
        assertFalse(slice.contains("node"));
        // subList(1, 3) of the slice maps to backing items 3 and 4.
        assertEquals(List.of(nodes[3], nodes[4]), new ArrayList<>(slice.subList(1, 3)));
        assertArrayEquals(new Object[] {nodes[2], nodes[3], nodes[4]}, slice.toArray());
        assertEquals(List.of(nodes[2], nodes[3], nodes[4]), slice.stream().collect(Collectors.toList()));
        // An iterator started at the size, 3, walks backwards: previous gives item 4, and
        // previousIndex is then 1.
        ListIterator<?> back = slice.listIterator(3);
        assertEquals(nodes[4], back.previous());
        assertEquals(1, back.previousIndex());
        // Shared, not copied: the backing result shows through.
        BufferItem replaced = new BufferItem();
        hits.items[2] = replaced;
        assertEquals(replaced, slice.get(0));
    }

    @Test
    public void hitSubListRefusesChanges() {
        ReadOnlyArraySlice slice = new ReadOnlyArraySlice(hits, 0, 3);
        assertThrows(UnsupportedOperationException.class, () -> slice.add(new BufferItem()));
        assertThrows(UnsupportedOperationException.class, () -> slice.iterator().remove());
        // A predicate that matches nothing returns false without throwing. Only an actual removal
        // is refused.
        assertFalse(slice.removeIf(node -> false));
        assertThrows(UnsupportedOperationException.class, () -> slice.removeIf(node -> node == nodes[1]));
    }
}
