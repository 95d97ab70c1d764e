package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheHolderTest {
    @Test
    public void cachesStartEmptyAndAreSeparate() {
        CacheHolder holder = new CacheHolder();
        assertTrue(holder.bitmapCache.isEmpty());
        assertEquals(0, holder.imageCache.size());
        assertTrue(holder.animationCache.isEmpty());
        holder.bitmapCache.put("k", "v");
        assertTrue(holder.fontCache.isEmpty());
        assertTrue(new CacheHolder().bitmapCache.isEmpty());
    }
}
