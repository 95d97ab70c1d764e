package unnamed;

public abstract class IntOffsets {
    // x in the high 32 bits, y in the low 32 bits, as LongPoint reads them.
    public static long pack(int x, int y) {
        return (((long) x) << 32) | (y & 4294967295L);
    }
}
