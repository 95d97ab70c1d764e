package unnamed;

public final class SizeUtils {
    /** Packs a size as Float2 reads it. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
