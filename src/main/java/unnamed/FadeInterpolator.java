package unnamed;

import android.view.animation.Interpolator;

/** Alpha curve: rises 0 to 1 over [0, fadeInEnd], holds 1, then falls to 0 over [fadeOutStart, 1]. */
public class FadeInterpolator implements Interpolator {
    private final float fadeInEnd;
    private final float fadeOutStart;

    /** Fades in over the first edge and out over the last edge of the progress. */
    public FadeInterpolator(float edge) {
        this(edge, 1.0F - edge);
    }

    public FadeInterpolator(float fadeInEnd, float fadeOutStart) {
        this.fadeInEnd = fadeInEnd;
        this.fadeOutStart = fadeOutStart;
    }

    @Override
    public float getInterpolation(float input) {
        if (input < fadeInEnd) {
            return input / fadeInEnd;
        }
        if (input > fadeOutStart) {
            return Math.max(0.0F, (1.0F - input) / (1.0F - fadeOutStart));
        }
        return 1.0F;
    }
}
