package unnamed;

/** Compose's Size: a width and height packed into a long, as Float2 reads them. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** Packs a size as Float2 reads it. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float width(long size) {
        return PackedSize.getWidth(size);
    }

    public static float height(long size) {
        return PackedSize.getHeight(size);
    }
}
