package unnamed;

/** Glide's DiskCache: files stored by key. */
public interface NodeObserver {
    java.io.File get(Holder key);

    void put(Holder key, LoaderConfig writer);
}
