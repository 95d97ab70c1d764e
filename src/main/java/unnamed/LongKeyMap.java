package unnamed;

import java.util.HashMap;

/** Compose's LongSparseArray-like map keyed by pointer id. */
public final class LongKeyMap {
    private final HashMap<Long, Object> map;

    public LongKeyMap(int capacity) {
        this.map = new HashMap<>(Math.max(capacity, 1));
    }

    /** An empty map; the argument only picks this overload. */
    public LongKeyMap(Object marker) {
        this.map = new HashMap<>();
    }

    public Object get(long key) {
        return this.map.get(key);
    }

    public void put(long key, Object value) {
        this.map.put(key, value);
    }

    public void remove(long key) {
        this.map.remove(key);
    }

    public int size() {
        return this.map.size();
    }
}
