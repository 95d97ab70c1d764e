package unnamed;

/**
 * getPackedSize returns the size packed into a single long.
 */
public interface DensityScope {
    long getPackedSize();

    ScreenDensity getDensity();

    LayoutDirectionHolder getLayoutDirection();
}
