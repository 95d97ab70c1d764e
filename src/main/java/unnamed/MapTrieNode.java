package unnamed;

/** kotlinx.collections.immutable's TrieNode: a persistent map node; entries holds keys and values in turn. */
public final class MapTrieNode {
    public static final MapTrieNode EMPTY = new MapTrieNode(new Object[0]);
    public final Object[] entries;

    public MapTrieNode(Object[] entries) {
        this.entries = entries;
    }

    /** The key's slot in entries, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < entries.length; i += 2) {
            if (entries[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
