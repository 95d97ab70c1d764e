package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Open-addressing hash map in the layout of Compose's ScatterMap: one metadata byte per slot, 8
 * slots to a long. A byte is 0x80 for an empty slot, 0xFE for a deleted one, 0xFF for the
 * sentinel after the last slot, and the key's 7-bit hash for a full one.
 */
public final class SlotHashMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public long[] metadata = HashTables.emptyGroup;
    public int capacity;
    public int size;
    private int growthLimit;

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        metadata = new long[(newCapacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(newCapacity, SENTINEL);
        growthLimit = newCapacity - newCapacity / 8;
    }

    private long byteAt(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
    }

    private int findKeyIndex(Object key) {
        int h = hash(key);
        for (int n = 0, i = capacity == 0 ? 0 : (h >>> 7) % capacity; n < capacity; n++, i = (i + 1) % capacity) {
            long b = byteAt(i);
            if (b == EMPTY) {
                return -1;
            }
            if (b == (h & 0x7F) && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Claims a free slot, the first empty or deleted one on the key's probe path. */
    private int claimSlot(int h) {
        int i = (h >>> 7) % capacity;
        while (byteAt(i) < 128) {
            i = (i + 1) % capacity;
        }
        setByte(i, h & 0x7F);
        size++;
        return i;
    }

    /**
     * The key's slot if present. Otherwise claims a slot for it (growing the table when full) and
     * returns the slot's complement; the caller then stores the key and value there.
     */
    public int findInsertIndex(Object key) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            return index;
        }
        if (size >= growthLimit) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            init(capacity == 0 ? 7 : capacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 128) {
                    int slot = claimSlot(hash(oldKeys[i]));
                    keys[slot] = oldKeys[i];
                    values[slot] = oldValues[i];
                }
            }
        }
        return ~claimSlot(hash(key));
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object value = values[index];
        removeAt(index);
        return value;
    }

    public void removeAt(int slot) {
        setByte(slot, DELETED);
        keys[slot] = null;
        values[slot] = null;
        size--;
    }
}
