package unnamed;

/** Compose ui's IntSize to Size: whole pixels to packed floats. */
public final class SizeConversions {
    public static long toSize(long intSize) {
        return OffsetHelper.pack((int) (intSize >> 32), (int) intSize);
    }
}
