/*
 * Paints a translucent background rectangle and a ripple circle from values set from outside.
 * updateRipple and the public fields supply the geometry, colours and alphas, and draw only paints
 * their current values. Frames come from updateRunnable, which start schedules about one frame
 * ahead.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * A touch ripple: state 1 grows it (entering), 2 holds it while pressed, 4 fades it out, 0 is idle.
 * rippleType 1 animates only the ripple; -1 and 0 also fade a background in and out. Frames are
 * advanced by updateRunnable.
 */
public final class RippleAnimDrawable extends Drawable implements Animatable {
    public final UiTaskRunnable updateRunnable = new UiTaskRunnable(this, 19);
    public TimeInterpolator inInterpolator = new DecelerateInterpolator();
    public TimeInterpolator outInterpolator = new AccelerateInterpolator();
    public final PointF rippleCenter = new PointF();
    public int rippleDuration = 300;
    public int rippleType;
    public long startTime;
    public int state;
    public float maxRadius;
    public int backgroundColor = 0x20000000;
    public int backgroundDuration = 200;
    public float backgroundAlpha;
    public float rippleAlpha = 1.0f;
    public int rippleColor = 0x40000000;
    private float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The new centre and radius show on the next draw; this method requests no redraw.
     */
    public void updateRipple(float x, float y, float radius) {
        this.rippleCenter.set(x, y);
        this.radius = radius;
    }

    /**
     * Only state 0 unschedules the frame runnable; other states start nothing, so start must be
     * called separately.
     */
    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            stop();
        }
    }

    @Override
    public void start() {
        // Removing the pending callback first keeps at most one scheduled, so repeated start calls
        // do not stack frames; 16 ms is about one frame at 60 Hz.
        unscheduleSelf(this.updateRunnable);
        scheduleSelf(this.updateRunnable, SystemClock.uptimeMillis() + 16L);
    }

    @Override
    public void stop() {
        unscheduleSelf(this.updateRunnable);
    }

    @Override
    public boolean isRunning() {
        // The result follows the state alone, not whether a frame is actually scheduled.
        return this.state != 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // backgroundAlpha is a 0 to 1 fraction that replaces the colour's own alpha; for example,
        // 0.5 gives setAlpha(127).
        if (this.rippleType != 1 && this.backgroundAlpha > 0) {
            paint.setColor(this.backgroundColor);
            paint.setAlpha((int) (this.backgroundAlpha * 255));
            canvas.drawRect(getBounds(), paint);
        }
        paint.setColor(this.rippleColor);
        // Unlike the background, the ripple scales its colour's own alpha: 0x40 (64) with
        // rippleAlpha 0.5 gives 32.
        paint.setAlpha((int) (Color.alpha(this.rippleColor) * this.rippleAlpha));
        canvas.drawCircle(this.rippleCenter.x, this.rippleCenter.y, this.radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
