package unnamed;

/** Glide's Resource: a cached value with its size in bytes, released by recycle. */
public interface Item {
    int getSize();

    void recycle();
}
