/*
 * Checks that ChunkIterator steps over groups nested inside a top-level group. It also checks that
 * the iterator refuses remove(), fails once the table's version moves on, and cannot be created
 * while the table is marked as writing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ConcurrentModificationException;

import org.junit.Test;

public class ChunkIteratorTest {
    @Test
    public void skipsNestedGroupsAndFailsAfterAWrite() {
        GroupTable table = new GroupTable();
        // Group 0 holds groups 1 and 2 (size 3); group 3 stands alone.
        table.groups = new int[]{0, 0, 0, 3, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};
        ChunkIterator it = new ChunkIterator(table, 0, 4);
        assertEquals(0, ((GroupEntry) it.next()).group);
        assertEquals(3, ((GroupEntry) it.next()).group);
        assertFalse(it.hasNext());
        assertThrows(UnsupportedOperationException.class, it::remove);
        ChunkIterator stale = new ChunkIterator(table, 0, 4);
        // Bumping the version alone is enough to make an iterator built earlier fail on its next
        // call.
        table.version++;
        assertThrows(ConcurrentModificationException.class, stale::next);
        // A table flagged as writing rejects a new iterator already at construction.
        table.writing = true;
        assertThrows(ConcurrentModificationException.class, () -> new ChunkIterator(table, 0, 4));
    }
}
