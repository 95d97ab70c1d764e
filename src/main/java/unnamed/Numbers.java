package unnamed;

/** Compose ui's Offset accessors for a packed offset (OffsetHelper.pack). */
public final class Numbers {
    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
