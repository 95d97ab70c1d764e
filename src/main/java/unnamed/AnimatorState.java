package unnamed;

import android.animation.ValueAnimator;

/** A fade animator and its state: 0 idle, 1 fading in, 2 shown, 3 fading out. */
public final class AnimatorState {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int state;
}
