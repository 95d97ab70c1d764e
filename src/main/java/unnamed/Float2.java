package unnamed;

/** Compose's Size packed in a long: width in the high 32 bits, height in the low, as float bits. */
public final class Float2 {
    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
