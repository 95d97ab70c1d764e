package unnamed;

/** Glide's loader option keys. */
public final class ImageLoaderOptions {
    /** Connect and read timeout (ms) of an HTTP image load; 2500 when unset. */
    public static final String TIMEOUT = "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout";
}
