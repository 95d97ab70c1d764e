/*
 * List iterator over a vector stored as a trie of 32-element leaves plus a separate tail array.
 * next and previous move through the trie with the nested TrieIterator and switch to the tail once
 * the index passes the trie's size.
 */
package unnamed;

public final class PersistentVectorIterator extends ListIteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] trie, int index, Object[] tail, int size, int root) {
        super(index, size);
        this.tail = tail;
        // Rounds size - 1 down to a multiple of 32. Size 70 gives 64 trie elements and a 6-element
        // tail; size 64 gives 32 and 32, so a non-empty vector never has an empty tail.
        int rootSize = (size - 1) & (-32);
        // An index inside the tail leaves the trie iterator parked at its end.
        if (index > rootSize) {
            index = rootSize;
        }
        this.trieIterator = new TrieIterator(trie, index, rootSize, root);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator trieIterator = this.trieIterator;
            if (trieIterator.hasNext()) {
                index++;
                return trieIterator.next();
            }
            Object[] tail = this.tail;
            int current = index;
            index++;
            // Example: with 64 trie elements, index 66 reads tail[2].
            return tail[current - trieIterator.size];
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index;
            TrieIterator trieIterator = this.trieIterator;
            int size = trieIterator.size;
            // Index 66 steps back to 65 and reads tail[1]; at 64 or less the trie iterator moves
            // back instead.
            if (current > size) {
                current--;
                this.index = current;
                return tail[current - size];
            }
            current--;
            this.index = current;
            return trieIterator.previous();
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
