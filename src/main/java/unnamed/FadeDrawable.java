package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/** A drawable that fades its alpha towards a target value, one frame at a time. */
public final class FadeDrawable extends ColorDrawable {
    public long startTimeMillis;
    public float durationMillis = 300.0f;
    public int targetValue = 255;
    public int startValue;
    public boolean animating;
    public final Interpolator interpolator = new DecelerateInterpolator();
    /** Posted every frame while animating; set by whoever starts the fade. */
    public Runnable updater;

    public FadeDrawable(int color) {
        super(color);
    }

    /** Sets the alpha at the given progress between the start value and the target. */
    public void applyAlpha(float progress, int target) {
        setAlpha((int) (startValue + (target - startValue) * progress));
    }
}
