/*
 * Provides a live Map.Entry onto one slot of a BackingMap, whose keys and values are parallel
 * arrays indexed by the same position. The entry records the map's modCount when it is created.
 * Every getKey, getValue and setValue compares against that count and throws
 * ConcurrentModificationException once the map has changed. Because equals, hashCode and toString
 * go through those getters, they fail the same way. setValue writes straight into the map's values
 * array.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, EntryLike {
    public final int expectedModCount;
    public final int index;

    public final BackingMap map;

    public MapEntryView(BackingMap backingMap, int i) {
        // A null map fails here with NullPointerException rather than on first use.
        backingMap.getClass();
        this.map = backingMap;
        this.index = i;
        // This snapshot makes the entry unusable once the map's modCount moves on.
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Any Map.Entry with equal key and value matches, whatever map it came from.
            if (Objects2.areEqual(entry.getKey(), getKey()) && Objects2.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        values.getClass();
        return values[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        // Follows the Map.Entry contract of key hash XOR value hash, with null counting as 0;
        // hashes 6 and 3 give 5.
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        checkForComodification();
        BackingMap backingMap = this.map;
        // The mutability check runs before any write, so the values array is never created for a
        // map that rejects changes.
        backingMap.checkMutable();
        Object[] values = backingMap.values;
        if (values == null) {
            // Values array is created lazily with the keys array's capacity
            int length = backingMap.keys.length;
            if (length < 0) {
                ArgumentChecks.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            backingMap.values = values;
        }
        int i = this.index;
        Object oldValue = values[i];
        values[i] = value;
        // Returns the previous value, which is null when the array was just created.
        return oldValue;
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
