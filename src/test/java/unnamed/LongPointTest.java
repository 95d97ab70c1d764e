/*
 * Checks point arithmetic on longs that hold x in the high 32 bits and y in the low 32, with each
 * half added or subtracted on its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongPointTest {
    private static long pack(int x, int y) {
        // Masking y keeps a negative y from sign-extending into the x half.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Test
    public void eachHalfAddsAndSubtractsOnItsOwn() {
        assertEquals("(2, -1)", LongPoint.formatPacked(LongPoint.packedSubtract(pack(3, 1), pack(1, 2))));
        assertEquals("(4, 3)", new LongPoint(LongPoint.packedAdd(pack(3, 1), pack(1, 2))).toString());
        // x wraps from MAX_VALUE+1 to MIN_VALUE, and y goes from -1+1 to 0 without carrying into
        // x.
        assertEquals(pack(Integer.MIN_VALUE, 0), LongPoint.packedAdd(pack(Integer.MAX_VALUE, -1), pack(1, 1)));
    }
}
