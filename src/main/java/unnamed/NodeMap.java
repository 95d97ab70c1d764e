package unnamed;

import java.util.Arrays;

/**
 * androidx.collection's MutableScatterMap: open addressing over 2^n - 1 slots. Each slot has a
 * metadata byte, 8 to a long: 0x80 empty, 0xFE deleted, 0xFF the end sentinel, below 0x80 a key's
 * 7 low hash bits.
 */
public final class NodeMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    public NodeMap() {
        init(7);
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
    }

    private int getByte(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }

    // The key's slot, or the first free slot on its probe path as -(slot + 1).
    private int find(Object key) {
        int hash = key.hashCode();
        int capacity = keys.length;
        int slot = ((hash >>> 7) & 0x7FFFFFFF) % capacity;
        int free = -1;
        for (int i = 0; i < capacity; i++, slot = (slot + 1) % capacity) {
            int b = getByte(slot);
            if (b == 0x80) {
                return -((free >= 0 ? free : slot) + 1);
            }
            if (b == 0xFE) {
                if (free < 0) {
                    free = slot;
                }
            } else if (b == (hash & 0x7F) && key.equals(keys[slot])) {
                return slot;
            }
        }
        return -(free + 1);
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void clear() {
        init(keys.length);
    }
}
