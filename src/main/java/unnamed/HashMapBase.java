/*
 * Presents a trie node as a read-only Map: keys and values alternate in the root's entries array,
 * so a key at slot i has its value at i + 1. Lookups go through the root's indexOf, and size is
 * the stored count rather than a count of the slots.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Set;

/** kotlinx.collections.immutable's PersistentHashMap: a read-only map over its root node. */
public class HashMapBase extends AbstractMap {
    public final MapTrieNode root;
    private final int size;

    public HashMapBase(MapTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = root.indexOf(key);
        // indexOf gives the key's slot, negative when absent; e.g. a key at slot 2 has its value
        // at entries[3].
        return index >= 0 ? root.entries[index + 1] : null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        // Builds a new ordered set on each call by pairing slots 0/1, 2/3 and so on, walking only
        // the root's own array.
        Set<Entry<Object, Object>> entries = new LinkedHashSet<>();
        for (int i = 0; i < root.entries.length; i += 2) {
            entries.add(new SimpleImmutableEntry<>(root.entries[i], root.entries[i + 1]));
        }
        return entries;
    }
}
