package unnamed;

import android.content.Context;

/**
 * Glide's DiskCache.Writer as passed to a disk cache's put: the entry to write. Also Coil's
 * ImageLoader.Builder: application context, default request settings and an extras builder.
 */
public class LoaderConfig {
    public final Object context;
    public final Object defaults = Defaults.DEFAULTS;
    public final Object extras = new ExtrasBuilder();

    /** The int is the builder's default-argument mask and is not stored. */
    public LoaderConfig(Context context, int mask) {
        this.context = context.getApplicationContext();
    }
}
