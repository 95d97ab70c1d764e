package unnamed;

/** Glide's LruCache as its subclass sees it: the weight of an item, and the callback for one that leaves. */
public abstract class ItemCallbackBase {
    public ItemCallbackBase(long size) {
    }

    public abstract int getWeight(Object item);

    /** Told of each item that leaves the cache by eviction or replacement. */
    public abstract void onItemSelected(Object key, Object item);
}
