/*
 * Bundles what an image loader is built from: the context, the default request settings, the
 * component catalog, and the memory and disk caches as lazy values. Each cache is created only on
 * its first getValue.
 */
package unnamed;

import android.content.Context;

/** Coil's RealImageLoader.Options: what a loader is built from. */
public final class LoaderOptions {
    public final Context context;
    public final Defaults defaults;
    public final LazyValue memoryCache;
    public final LazyValue diskCache;
    public final ComponentCatalog components;

    public LoaderOptions(Context context, Defaults defaults, LazyValue memoryCache, LazyValue diskCache, ComponentCatalog components) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.components = components;
    }
}
