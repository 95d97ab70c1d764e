package unnamed;

/** Compose ui's IntSize packing: width in the high 32 bits, height in the low. */
public final class SizePacker {
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
