/*
 * Wraps one packed coordinate long in a value object that compares and hashes by that long. Static
 * helpers add, subtract, compare and format packed values without allocating.
 */
package unnamed;

// Two ints packed into a long: x in the high 32 bits, y in the low 32 bits.
public final class LongPoint {
    public final long value;

    public final boolean equals(Object obj) {
        if (obj instanceof LongPoint) {
            return this.value == ((LongPoint) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.value;
        // Folds the high and low halves together with XOR.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return formatPacked(this.value);
    }

    public LongPoint(long j) {
        this.value = j;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static final long packedSubtract(long j, long j2) {
        // Each half is unpacked and subtracted as an int, so overflow wraps; for example (5, 3)
        // minus (2, 7) gives (3, -4). The mask keeps a negative dy from overwriting the x bits.
        int dx = ((int) (j >> 32)) - ((int) (j2 >> 32));
        int dy = ((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L));
        return ((dy & 4294967295L) << 0) | ((dx & 4294967295L) << 32);
    }

    public static final long packedAdd(long j, long j2) {
        int sx = ((int) (j >> 32)) + ((int) (j2 >> 32));
        int sy = ((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L));
        return ((sy & 4294967295L) << 0) | ((sx & 4294967295L) << 32);
    }

    public static String formatPacked(long j) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return LayoutInflater2.appendAndClose(sb, (int) (j & 4294967295L), ')');
    }
}
