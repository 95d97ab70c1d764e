package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Glide's LruCache: holds items up to a total weight, evicting the least recently used first. */
public abstract class ItemCallbackBase {
    private final LinkedHashMap<Object, Object> items = new LinkedHashMap<>(100, 0.75f, true);
    private final long maxSize;
    private long currentSize;

    public ItemCallbackBase(long size) {
        this.maxSize = size;
    }

    public abstract int getWeight(Object item);

    /** Told of each item that leaves the cache by eviction or replacement. */
    public abstract void onItemSelected(Object key, Object item);

    public synchronized Object get(Object key) {
        return items.get(key);
    }

    public synchronized Object put(Object key, Object item) {
        int weight = getWeight(item);
        // An item that would fill the whole cache is evicted at once and never stored.
        if (weight >= maxSize) {
            onItemSelected(key, item);
            return null;
        }
        currentSize += weight;
        Object old = items.put(key, item);
        if (old != null) {
            currentSize -= getWeight(old);
            if (!old.equals(item)) {
                onItemSelected(key, old);
            }
        }
        Iterator<Map.Entry<Object, Object>> eldest = items.entrySet().iterator();
        while (currentSize > maxSize) {
            Map.Entry<Object, Object> entry = eldest.next();
            eldest.remove();
            currentSize -= getWeight(entry.getValue());
            onItemSelected(entry.getKey(), entry.getValue());
        }
        return old;
    }
}
