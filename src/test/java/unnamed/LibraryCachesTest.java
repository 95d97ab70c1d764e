package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryCachesTest {
    static final class Res implements Item {
        final int size;
        final List<Res> recycled;

        Res(int size, List<Res> recycled) {
            this.size = size;
            this.recycled = recycled;
        }

        @Override
        public int getSize() {
            return size;
        }

        @Override
        public void recycle() {
            recycled.add(this);
        }
    }

    @Test
    public void resourceCacheEvictsTheLeastRecentlyUsedToItsHostsRecycler() {
        List<Res> recycled = new ArrayList<>();
        ItemCallback cache = new ItemCallback(10);
        cache.host = new Host();
        Res a = new Res(4, recycled), b = new Res(4, recycled), c = new Res(4, recycled);
        cache.put(new ObjectKey("a"), a);
        cache.put(new ObjectKey("b"), b);
        cache.get(new ObjectKey("a"));
        cache.put(new ObjectKey("c"), c);
        assertNull(cache.get(new ObjectKey("b")));
        assertSame(a, cache.get(new ObjectKey("a")));
        // The recycler waits for the main thread's next pass.
        assertEquals(0, recycled.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(b), recycled);
    }

    @Test
    public void resourceCacheDropsWholeCacheItemsAndNeedsAHostToRecycle() {
        List<Res> recycled = new ArrayList<>();
        ItemCallback cache = new ItemCallback(10);
        cache.host = new Host();
        Res big = new Res(10, recycled);
        cache.put(new ObjectKey("big"), big);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cache.get(new ObjectKey("big")));
        assertEquals(List.of(big), recycled);
        // Without a host an evicted item is only dropped.
        cache.host = null;
        cache.put(new ObjectKey("big"), new Res(12, recycled));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recycled.size());
        assertEquals(1, cache.getWeight(null));
    }

    @Test
    public void dependencyNodeResolvesOnceAndUpdatesItsDependents() {
        ObservableState node = new ObservableState(new HorizontalLayoutRun());
        assertEquals(2, node.type);
        assertEquals(3, new ObservableState(new LayoutRun()).type);
        List<NodeDependency> updates = new ArrayList<>();
        NodeDependency dependent = updates::add;
        node.dependents.add(dependent);
        node.complete(5);
        node.complete(7);
        assertEquals(5, node.value);
        assertEquals(List.of(dependent), updates);
    }
}
