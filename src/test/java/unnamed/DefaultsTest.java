package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import okio.FileSystem;

import org.junit.Test;

public class DefaultsTest {
    static Defaults with(AccessMode diskCache, Extras extras, FileSystem fileSystem) {
        return new Defaults(fileSystem, CoroutineContext.EMPTY, IoContext.INSTANCE, IoContext.INSTANCE, AccessMode.ENABLED, diskCache, AccessMode.ENABLED,
                NoImageFactory.INSTANCE, NoImageFactory.INSTANCE, NoImageFactory.INSTANCE, SizeResolver.DEFAULT, ScaleType.FIT, Precision.EXACT, extras);
    }

    @Test
    public void imageRequestDefaultsFetchAndDecodeOnIoWithEveryCacheOn() {
        Defaults defaults = Defaults.DEFAULTS;
        assertSame(IoContext.INSTANCE, defaults.fetcherCoroutineContext);
        assertSame(CoroutineContext.EMPTY, defaults.interceptorCoroutineContext);
        assertEquals(AccessMode.ENABLED, defaults.networkCachePolicy);
    }
}
