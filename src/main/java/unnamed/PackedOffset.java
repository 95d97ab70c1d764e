package unnamed;

/** Compose's Offset packed in a long: x in the high 32 bits, y in the low, as float bits. */
public final class PackedOffset {
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
