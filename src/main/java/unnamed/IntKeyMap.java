/*
 * Maps int keys to objects. Entries are stored in parallel keys/values arrays, and packed metadata
 * bytes mark which slots are full. Lookups scan the slots linearly. Inserts take the first empty
 * slot and grow the table when it is full.
 */
package unnamed;

import java.util.Arrays;

/**
 * androidx.collection's MutableIntObjectMap: open addressing over capacity slots (2^k - 1). Each
 * slot has a metadata byte, 8 to a long: below 0x80 a full slot (7 bits of the key's hash), 0x80
 * empty; the byte after the last slot is the 0xFF sentinel.
 */
public final class IntKeyMap {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    private int capacity;
    private int size;

    public IntKeyMap() {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
        // (capacity + 15) / 8 longs leave room for the sentinel byte after the last slot; capacity
        // 7 gives 2 longs, 16 bytes.
        metadata = new long[(newCapacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(newCapacity, 0xFF);
        size = 0;
    }

    private int getByte(int slot) {
        // Slot s lives in long s/8 at bit offset 8*(s%8); for example, slot 10 is bits 16 to 23 of
        // metadata[1].
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int find(int key) {
        // Every full slot is checked in order, not by hash, so a lookup costs O(capacity); keys in
        // empty slots are ignored, which lets clear leave them in place.
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 0x80 && keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int slot = find(key);
        // Null both for a missing key and for a key stored with a null value.
        return slot < 0 ? null : values[slot];
    }

    public void put(int key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            // Grows only when every slot is full, so each old slot holds a live entry and all are
            // reinserted; capacity goes 7, 15, 31.
            if (size == capacity) {
                int[] oldKeys = keys;
                Object[] oldValues = values;
                init(capacity * 2 + 1);
                for (int i = 0; i < oldKeys.length; i++) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            slot = 0;
            // After any growth an empty slot exists, and the 0xFF sentinel would end the scan in
            // any case.
            while (getByte(slot) < 0x80) {
                slot++;
            }
            // Masking to 7 bits keeps a full slot's byte below 0x80, apart from the empty marker.
            setByte(slot, Integer.hashCode(key) * 0x9E3779B9 & 0x7F);
            keys[slot] = key;
            size++;
        }
        values[slot] = value;
    }

    public void clear() {
        Arrays.fill(values, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
        size = 0;
    }
}
