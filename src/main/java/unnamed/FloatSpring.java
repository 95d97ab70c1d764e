package unnamed;

/**
 * Compose's FloatSpringSpec: a damped spring towards the end value; it counts as settled once
 * both its distance and velocity are within visibilityThreshold.
 */
public final class FloatSpring implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** The value after playTimeNanos, from start with the given velocity (per second). */
    @Override
    public float getValue(long playTimeNanos, float start, float end, float velocity) {
        double t = playTimeNanos / 1.0e9;
        double omega = Math.sqrt(this.stiffness);
        double zeta = this.dampingRatio;
        double x0 = start - end;
        double x;
        if (zeta < 1.0) {
            double omegaD = omega * Math.sqrt(1.0 - zeta * zeta);
            x = Math.exp(-zeta * omega * t) * (x0 * Math.cos(omegaD * t) + (velocity + zeta * omega * x0) / omegaD * Math.sin(omegaD * t));
        } else if (zeta == 1.0) {
            x = Math.exp(-omega * t) * (x0 + (velocity + omega * x0) * t);
        } else {
            double root = Math.sqrt(zeta * zeta - 1.0);
            double r1 = -omega * (zeta - root);
            double r2 = -omega * (zeta + root);
            double c2 = (velocity - r1 * x0) / (r2 - r1);
            x = (x0 - c2) * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
        }
        return (float) (end + x);
    }
}
