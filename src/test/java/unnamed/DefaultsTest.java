package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Map;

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
        assertEquals(with(AccessMode.ENABLED, new Extras(Map.of()), FileSystem.SYSTEM), defaults);
        assertEquals(defaults.hashCode(), with(AccessMode.ENABLED, new Extras(Map.of()), FileSystem.SYSTEM).hashCode());
        assertTrue(defaults.toString().startsWith("Defaults(fileSystem="));
    }

    @Test
    public void anyFieldTellsDefaultsApartAndHashingNeedsEveryField() {
        assertNotEquals(Defaults.DEFAULTS, with(AccessMode.READ_ONLY, Extras.EMPTY, FileSystem.SYSTEM));
        assertNotEquals(Defaults.DEFAULTS, with(AccessMode.ENABLED, new Extras(Map.of("k", 1)), FileSystem.SYSTEM));
        // A missing file system still compares, but cannot be hashed.
        Defaults noFileSystem = with(AccessMode.ENABLED, Extras.EMPTY, null);
        assertEquals(noFileSystem, with(AccessMode.ENABLED, Extras.EMPTY, null));
        assertThrows(NullPointerException.class, noFileSystem::hashCode);
    }
}
