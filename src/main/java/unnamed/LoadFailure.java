package unnamed;

/** Glide's GlideException: why an image request failed. */
public final class LoadFailure extends Exception {
    public LoadFailure(String message) {
        super(message);
    }
}
