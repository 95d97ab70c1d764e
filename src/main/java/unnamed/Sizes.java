package unnamed;

/** Compose ui-geometry's Size, packed like an Offset. */
public final class Sizes {
    public static long of(float width, float height) {
        return OffsetHelper.pack(width, height);
    }
}
