package unnamed;

/** Compose's FlingCalculator: the friction and screen density that a fling's decay is worked out from. */
public final class DensityCalculator {
    public final float friction;
    public final DensityScope density;

    public DensityCalculator(float friction, DensityScope density) {
        this.density = density;
        this.friction = friction;
    }
}
