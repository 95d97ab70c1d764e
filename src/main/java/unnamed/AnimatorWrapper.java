package unnamed;

import android.animation.ValueAnimator;

/** Holds one value animator for reuse. */
public final class AnimatorWrapper {
    public final Object animator = new ValueAnimator();
}
