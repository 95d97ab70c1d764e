package unnamed;

/** Glide's Resource: a decoded value. */
public interface DecodedResource {
    Object get();
}
