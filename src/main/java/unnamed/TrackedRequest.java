package unnamed;

/** Glide's Request as the request tracker holds it: clear() cancels it and frees its resources. */
public interface TrackedRequest {
    void clear();
}
