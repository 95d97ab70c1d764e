package unnamed;

/** Compose's Size accessors for a packed size: width's float bits high, height's low. */
public final class PackedSize {
    private PackedSize() {
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
