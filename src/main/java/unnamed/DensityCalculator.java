package unnamed;

/**
 * Compose's FlingCalculator: how far and how long a fling travels, from the start velocity,
 * friction and the screen density.
 */
public final class DensityCalculator {
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    public final float friction;
    public final float magicPhysicalCoefficient;

    public final DensityScope density;

    public DensityCalculator(float friction, DensityScope density) {
        this.density = density;
        this.friction = friction;
        // gravity (9.80665 m/s²) x inches per meter (39.37) x pixels per inch (160 dp x density) x 0.84
        this.magicPhysicalCoefficient = 9.80665f * 39.37f * android.content.res.Resources.getSystem().getDisplayMetrics().density * 160.0f * 0.84f;
    }

    private double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (this.friction * this.magicPhysicalCoefficient));
    }

    /** The distance in pixels a fling at velocity travels before it stops. */
    public double flingDistance(float velocity) {
        double l = splineDeceleration(velocity);
        return this.friction * this.magicPhysicalCoefficient * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
    }

    /** The fling's duration in milliseconds. */
    public long flingDuration(float velocity) {
        return (long) (Math.exp(splineDeceleration(velocity) / (DECELERATION_RATE - 1.0)) * 1000.0);
    }
}
