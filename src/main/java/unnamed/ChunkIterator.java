/*
 * Walks the groups of a GroupTable's flat int array from a start index up to a limit, returning a
 * GroupEntry for each and jumping ahead by each group's stored size. A version snapshot taken at
 * construction detects changes to the table during iteration, and removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkIterator implements Iterator, EntryLike {

    public final GroupTable source;
    public final int limit;
    public int cursor;
    public int expectedModCount;

    public final int kind;

    public ChunkIterator(GroupTable source, int cursor, int limit) {
        kind = 0;
        this.source = source;
        this.limit = limit;
        this.cursor = cursor;
        // Snapshot the table's version, which next compares against on every call; an iterator
        // cannot be created while the table is mid-write.
        this.expectedModCount = source.version;
        if (source.writing) {
            IterationChecks.throwConcurrentModification();
            throw null;
        }
    }

    public ChunkIterator(GroupTable source, int limit, SelectionBuffer selectionBuffer, Checks checks) {
        kind = 1;
        this.source = source;
        this.limit = limit;
        this.cursor = source.version;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return this.cursor < this.limit;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (source.version == this.expectedModCount) {
                    int index = this.cursor;
                    // Each group takes five ints; the fourth holds the group's size.
                    this.cursor = source.groups[(index * 5) + 3] + index;
                    // Example: cursor 4 with groups[23] equal to 3 moves the cursor to 7, while
                    // the returned entry keeps index 4.
                    return new GroupEntry(source, index, this.expectedModCount);
                }
                IterationChecks.throwConcurrentModification();
                return null;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
