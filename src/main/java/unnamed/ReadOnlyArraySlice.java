/*
 * A read-only List view over backing.items from start (inclusive) to end (exclusive). Indexes are
 * shifted by start before they reach the array, so the elements are never copied. Every mutator
 * except removeIf throws UnsupportedOperationException. Searches scan the array directly, and the
 * iterators are SliceIterator instances over the same range. The j$ helpers supply the default
 * forEach, removeIf, stream, spliterator and toArray behaviour, and the wrapper converters return
 * the java.util types.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List$_CC;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.CollectionToArray;

public final class ReadOnlyArraySlice implements List, EntryLike, j$.util.List {
    public final Buffer2 backing;
    /**
     * First backing index in the slice, inclusive.
     */
    public final int start;
    /**
     * Backing index just past the slice. With start 2 and end 5, size() is 3.
     */
    public final int end;

    public ReadOnlyArraySlice(Buffer2 backing, int start, int end) {
        this.backing = backing;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Only BufferItem elements can match. Anything else, null included, gives false.
        if (!(element instanceof BufferItem)) {
            return false;
        }
        return indexOf((BufferItem) element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Each element is cast to BufferItem, so a collection holding another type throws
        // ClassCastException rather than returning false. A null element gives false.
        for (BufferItem element : (Collection<BufferItem>) collection) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(int index) {
        // Maps a slice index onto the backing array by adding start: with start 2, get(0) reads
        // items[2]. Only the array's own bounds are checked.
        return this.backing.items[index + start];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof BufferItem)) {
            return -1;
        }
        BufferItem item = (BufferItem) element;
        int from = this.start;
        int to = this.end;
        // the end index is exclusive
        if (from < to) {
            int index = from;
            while (true) {
                if (!Objects2.areEqual(this.backing.items[index], item)) {
                    // Stops after comparing slot to - 1. A hit returns its position relative to
                    // start: with start 2, a match at items[4] gives 2.
                    if (index == to - 1) {
                        break;
                    }
                    index++;
                } else {
                    return index - from;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Iterator iterator() {
        int i = this.start;
        return new SliceIterator(this.backing, i, i, this.end);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof BufferItem)) {
            return -1;
        }
        BufferItem item = (BufferItem) element;
        int from = this.start;
        // Scans backward from end - 1 down to start, so the highest matching slice index is
        // returned. An empty slice skips the loop and gives -1.
        int index = this.end - 1;
        if (from <= index) {
            while (true) {
                if (!Objects2.areEqual(this.backing.items[index], item)) {
                    if (index == from) {
                        break;
                    }
                    index--;
                } else {
                    return index - from;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        int i = this.start;
        return new SliceIterator(this.backing, i, i, this.end);
    }

    @Override
    public final ListIterator listIterator(int index) {
        int i = this.start;
        // Same as listIterator() except the first argument is moved forward by index, so iteration
        // begins index items into the slice.
        return new SliceIterator(this.backing, i + index, i, this.end);
    }

    @Override
    public Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public java.util.stream.Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        // This does not throw up front. The default walks the iterator and calls remove only for
        // matching elements, so with no match it returns false.
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Spliterator spliterator_2() {
        return List$_CC.$default$spliterator(this);
    }

    @Override
    public java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public java.util.stream.Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The new slice shares the backing array and shifts both bounds by this slice's start. On
        // a slice starting at 3, subList(1, 4) covers backing indexes 4 to 6.
        return new ReadOnlyArraySlice(this.backing, fromIndex + this.start, this.start + toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }
}
