package unnamed;

/**
 * getPackedSize returns the size packed into a single long.
 */
public interface DensityScope {
    long getPackedSize();

    ScreenDensity getDensity();

    LayoutDirectionHolder getLayoutDirection();

    /** A length in dp as whole pixels, rounded. */
    int roundToPx(float dp);
}
