/*
 * Checks a pool of fixed size. Release stores an object while there is room, and acquire hands
 * stored objects back last-in first-out until it returns null.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockedPoolTest {
    @Test
    public void keepsAtMostItsSizeAndHandsOutTheLastReleased() {
        LockedPool pool = new LockedPool(2);
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.release(a));
        // Releasing the same object twice throws rather than storing a duplicate.
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        // With both slots of the size-2 pool filled, a third release returns false instead of
        // throwing.
        assertFalse(pool.release(new Object()));
        assertThrows(NullPointerException.class, () -> pool.release(null));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
