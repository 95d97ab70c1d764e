/*
 * A list iterator that descends from the root for every element instead of keeping a path, so each
 * step costs one walk through height levels.
 */
package unnamed;

/** Iterates the leaves of a 32-way trie of the given height; height 1 is a single leaf. */
public final class TrieIterator extends ListIteratorBase {
    public final Object[] root;
    public final int height;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.root = root;
        this.height = height;
    }

    private Object elementAt(int i) {
        Object[] node = this.root;
        // Each level uses 5 bits of the index, highest first; e.g. height 2 and index 70: shift 5
        // picks child 70 >> 5 = 2, then 70 & 31 = 6 in that leaf.
        for (int shift = (this.height - 1) * 5; shift > 0; shift -= 5) {
            node = (Object[]) node[(i >> shift) & 31];
        }
        return node[i & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            ThrowHelper.throwNoSuchElement();
        }
        // next reads at index and then advances, while previous steps back before reading, so
        // alternating the two returns the same element.
        return elementAt(this.index++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            ThrowHelper.throwNoSuchElement();
        }
        return elementAt(--this.index);
    }
}
