package unnamed;

/** Compose's Size width and height of a packed size. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static float width(long size) {
        return PackedSize.getWidth(size);
    }

    public static float height(long size) {
        return PackedSize.getHeight(size);
    }
}
