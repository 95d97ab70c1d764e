package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.functions.Function0;

/** Lazy initializer from a loader config; kind 7 makes the memory cache. */
public final class ConfigTask implements Function0 {
    public final LoaderConfig config;
    public final int kind;

    public ConfigTask(LoaderConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = (Context) this.config.context;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A quarter of the app's memory class, counted in bytes of the cached bitmaps.
        long bytes = manager.getMemoryClass() * 1024L * 1024L / 4;
        return new LruCache<Object, Bitmap>((int) bytes) {
            @Override
            protected int sizeOf(Object key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }
}
