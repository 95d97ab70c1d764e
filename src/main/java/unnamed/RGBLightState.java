package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The edge light drawn by a view: a gradient from start to end colour; while enabled it
 * breathes (its alpha pulses). update applies a change to the view.
 */
public final class RGBLightState {
    public final View view;
    public int colorStart = 0xFFFF0000;
    public int colorEnd = 0xFF0000FF;
    public boolean enabled;
    private ValueAnimator breath;

    public RGBLightState(View view) {
        this.view = view;
    }

    public void setColors(int colorStart, int colorEnd) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        update();
    }

    /** Starts or stops breathing to match enabled, and redraws. */
    public void update() {
        if (this.enabled && this.breath == null) {
            this.breath = ValueAnimator.ofFloat(1.0f, 0.3f);
            this.breath.setDuration(1500L);
            this.breath.setRepeatMode(ValueAnimator.REVERSE);
            this.breath.setRepeatCount(ValueAnimator.INFINITE);
            this.breath.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator a) {
                    view.setAlpha((Float) a.getAnimatedValue());
                }
            });
            this.breath.start();
        } else if (!this.enabled && this.breath != null) {
            this.breath.cancel();
            this.breath = null;
            this.view.setAlpha(1.0f);
        }
        this.view.invalidate();
    }
}
