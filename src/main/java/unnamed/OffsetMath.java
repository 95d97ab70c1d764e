package unnamed;

/** Compose ui's Offset accessors under the name layers use. */
public final class OffsetMath {
    public static float getX(long offset) {
        return Numbers.getX(offset);
    }

    public static float getY(long offset) {
        return Numbers.getY(offset);
    }
}
