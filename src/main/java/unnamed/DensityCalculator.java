package unnamed;

/** Compose's FlingCalculator: the screen density that a fling's decay is worked out in. */
public final class DensityCalculator {
    public final DensityScope density;

    public DensityCalculator(float friction, DensityScope density) {
        this.density = density;
    }
}
