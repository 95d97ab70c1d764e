/*
 * Maps animation progress onto a polyline of keyframe values.
 */
package unnamed;

import android.view.animation.Interpolator;

/** Piecewise-linear curve through values spaced evenly over [0, 1]. */
public class KeyframeInterpolator implements Interpolator {
    private final float[] values;

    public KeyframeInterpolator(float... values) {
        this.values = values;
    }

    @Override
    public float getInterpolation(float input) {
        int last = values.length - 1;
        // At least two values are needed: with {0, 1, 0.5}, input 0.75 gives pos 1.5 and i 1, so
        // the result is 0.75.
        float pos = Math.max(0.0F, Math.min(1.0F, input)) * last;
        int i = Math.min((int) pos, last - 1);
        return values[i] + (values[i + 1] - values[i]) * (pos - i);
    }
}
