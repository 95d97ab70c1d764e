package unnamed;

import android.view.animation.OvershootInterpolator;

/** Expand animation of the floating action menu: a lazily made animator from 'from' to 'to'. */
public final class AnimationParams {
    public final LazyValue progressListener;
    public float from = 0.0f;
    public float to = 1.0f;
    public final OvershootInterpolator interpolator = new OvershootInterpolator();

    public AnimationParams(LazyValue progressListener) {
        this.progressListener = progressListener;
    }
}
