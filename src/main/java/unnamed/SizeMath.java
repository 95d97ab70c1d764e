package unnamed;

/** Compose ui-geometry's Size.minDimension. */
public final class SizeMath {
    public static float minDimension(long size) {
        // Absolute values are taken first, so a size of (-8, 3) gives 3 rather than -8.
        return Math.min(Math.abs(Numbers.getX(size)), Math.abs(Numbers.getY(size)));
    }
}
