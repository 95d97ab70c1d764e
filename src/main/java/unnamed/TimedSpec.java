package unnamed;

import android.animation.TimeInterpolator;

/** Compose's TweenSpec: a duration in milliseconds and an easing. */
public final class TimedSpec {
    public final int durationMillis;

    public final TimeInterpolator easing;

    public TimedSpec(int durationMillis, TimeInterpolator easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
