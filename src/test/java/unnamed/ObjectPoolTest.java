/*
 * Exercises how ObjectPool reuses released entries. Its queue is capped at ten, released entries
 * come back out in the order they went in, and recycle clears a holder's fields before queueing
 * it.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void keepsAtMostTenEntriesAndReusesThem() {
        ObjectPool pool = new ObjectPool(0, false);
        // Even a pool built with size 0 hands out a non-null entry on obtain.
        assertNotNull(pool.obtain());
        PooledEntry first = new PooledEntry();
        pool.release(first);
        // With first and these twelve, thirteen entries are released but only ten stay queued.
        // Because first is still the next one obtained, the late arrivals are the ones dropped.
        for (int i = 0; i < 12; i++) {
            pool.release(new PooledEntry());
        }
        assertEquals(10, pool.queue.size());
        assertSame(first, pool.obtain());
        // A pre-filled pool hands out its nodes first.
        assertTrue(new ObjectPool(2).obtain() instanceof PooledNode);
    }

    @Test
    public void recycleClearsTheHolder() {
        ObjectPool pool = new ObjectPool(1, false);
        RecyclableHolder holder = new RecyclableHolder();
        holder.first = "a";
        holder.second = "b";
        pool.recycle(holder);
        assertNull(holder.first);
        assertNull(holder.second);
        // The cleared holder itself now sits at the head of the queue.
        assertSame(holder, pool.queue.peek());
    }
}
