package unnamed;

import java.io.File;

/** Glide's DiskCache: files stored by key. */
public interface NodeObserver {
    File get(Holder key);

    void put(Holder key, LoaderConfig writer);
}
