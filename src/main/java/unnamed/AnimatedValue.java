package unnamed;

import android.animation.ValueAnimator;

/** Compose's Animatable for a float: a value that animates to a target; a new target replaces the running one. */
public final class AnimatedValue {
    private float value;

    private ValueAnimator animator;

    AnimatedValue(float initial) {
        value = initial;
    }

    public Object getValue() {
        return value;
    }

    public void animateTo(float target, TimedSpec spec) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(value, target);
        animator.setDuration(spec.durationMillis);
        animator.setInterpolator(spec.easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                value = (Float) a.getAnimatedValue();
            }
        });
        animator.start();
    }
}
