/*
 * Walks a slice of a shared item array in both directions without copying it. The cursor is an
 * absolute array position, while nextIndex and previousIndex report it relative to start. Every
 * mutating call throws.
 */
package unnamed;

import java.util.ListIterator;

/** A read-only list iterator over backing.items from start (inclusive) to end (exclusive). */
public final class SliceIterator implements ListIterator {
    private final Buffer2 backing;
    private final int start;
    private final int end;
    private int index;

    /**
     * index is an absolute position in backing.items between start and end. With start 2 and index
     * 4, the next call returns items[4] and nextIndex reports 2.
     */
    public SliceIterator(Buffer2 backing, int index, int start, int end) {
        this.backing = backing;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        // Reads first and then advances, with no bound check, so callers must check hasNext first.
        return backing.items[index++];
    }

    @Override
    public boolean hasPrevious() {
        return index > start;
    }

    @Override
    public Object previous() {
        // Steps back before reading, so next followed by previous returns the same element.
        return backing.items[--index];
    }

    @Override
    public int nextIndex() {
        return index - start;
    }

    @Override
    public int previousIndex() {
        return index - start - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
