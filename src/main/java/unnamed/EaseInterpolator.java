package unnamed;

import android.view.animation.Interpolator;

/** Ease-in-out by the given power: slow at both ends, fastest at the middle. */
public class EaseInterpolator implements Interpolator {
    private final int power;

    public EaseInterpolator(int power) {
        this.power = power;
    }

    @Override
    public float getInterpolation(float input) {
        if (input < 0.5F) {
            return 0.5F * (float) Math.pow(2.0F * input, power);
        }
        return 1.0F - 0.5F * (float) Math.pow(2.0F * (1.0F - input), power);
    }
}
