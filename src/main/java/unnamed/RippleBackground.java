/*
 * Acts both as a view's touch listener and as its drawable. onTouch records the touch point and
 * moves state between press and release, while onBoundsChange prepares the clip mask and the full
 * circle radius. draw works out every frame from uptime since startTime, advances the release
 * states by itself and invalidates itself until the state returns to STATE_OUT. The base drawable,
 * if any, is painted underneath.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Ripple background of the preference rows, fed by the row's touches: on press a background fades
 * in and a circle grows from the touch point; after release both fade out. rippleType says how long
 * RippleClickHandler holds a click back: 0 not at all, 1 until the press animation is over, 2 until
 * the fade-out is over too.
 */
public final class RippleBackground extends Drawable implements View.OnTouchListener {
    /**
     * The states used are 0, 1, 3 and 4; draw moves 3 to 4 and 4 to 0 as time passes.
     */
    public static final int STATE_OUT = 0;
    public static final int STATE_PRESS = 1;
    /** Released while the press animation still runs; the fade-out follows it. */
    public static final int STATE_RELEASE_ON_HOLD = 3;
    public static final int STATE_RELEASE = 4;

    public final Drawable baseDrawable;
    public final int enterDuration;
    public final int exitDuration;
    public final int rippleType;
    public int state = STATE_OUT;
    /** Start of the press animation, or of the fade-out in STATE_RELEASE. */
    public long startTime;

    private final int backgroundColor;
    private final int delayBackground;
    private final int delayRipple;
    private final int maxRadius;
    private final int rippleColor;
    private final Interpolator inInterpolator;
    private final Interpolator outInterpolator;
    private final int maskType;
    private final float[] radii;
    private final Rect padding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mask = new Path();
    private float radius;
    private float x;
    private float y;

    public RippleBackground(Drawable baseDrawable, int backgroundAnimDuration, int backgroundColor, int rippleType,
            int delayBackground, int delayRipple, int maxRadius, int rippleAnimDuration, int rippleColor,
            Interpolator inInterpolator, Interpolator outInterpolator, int maskType, int topLeftRadius,
            int topRightRadius, int bottomRightRadius, int bottomLeftRadius, int left, int top, int right, int bottom) {
        this.baseDrawable = baseDrawable;
        // enterDuration times the background fade-in and exitDuration times the circle's growth;
        // the hold before release and the fade-out both last the larger of the two.
        this.enterDuration = backgroundAnimDuration;
        this.backgroundColor = backgroundColor;
        this.rippleType = rippleType;
        this.delayBackground = delayBackground;
        this.delayRipple = delayRipple;
        this.maxRadius = maxRadius;
        this.exitDuration = rippleAnimDuration;
        this.rippleColor = rippleColor;
        this.inInterpolator = inInterpolator;
        this.outInterpolator = outInterpolator;
        this.maskType = maskType;
        // addRoundRect reads eight values, an x and a y radius for each corner clockwise from
        // top-left, so each corner here is circular.
        this.radii = new float[] {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        // The padding insets the mask and ripple area from the drawable's bounds.
        this.padding = new Rect(left, top, right, bottom);
    }

    /** Sets the animation state at once; STATE_OUT clears the ripple. */
    public void setState(int state) {
        this.state = state;
        // startTime restarts even for STATE_OUT, since draw times every phase from it.
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        long now = SystemClock.uptimeMillis();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The touch position relative to the view becomes the circle's centre for this
                // press.
                x = event.getX();
                y = event.getY();
                state = STATE_PRESS;
                startTime = now;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a press still in progress is released; an up or cancel in any other state
                // only redraws.
                if (state == STATE_PRESS) {
                    // With enter 200 and exit 300, a release after 120 ms waits in
                    // STATE_RELEASE_ON_HOLD until the 300 ms press animation ends, while a release
                    // after 450 ms starts the fade-out at once.
                    if (now - startTime < Math.max(enterDuration, exitDuration)) {
                        state = STATE_RELEASE_ON_HOLD;
                    } else {
                        state = STATE_RELEASE;
                        startTime = now;
                    }
                }
                break;
        }
        // This starts the redraw loop that draw keeps alive by invalidating itself.
        invalidateSelf();
        // The view still handles the touch, and so the click.
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (baseDrawable != null) {
            baseDrawable.setBounds(bounds);
        }
        // The mask area is the bounds minus padding: bounds 0,0,100,50 with padding 8 on each side
        // give 8,8,92,42, whose diagonal hypot(84, 34) is about 90.6.
        RectF inner = new RectF(bounds.left + padding.left, bounds.top + padding.top,
                bounds.right - padding.right, bounds.bottom - padding.bottom);
        mask.reset();
        // Mask type 1 is an oval; any other a rectangle with the corner radii.
        if (maskType == 1) {
            mask.addOval(inner, Path.Direction.CW);
        } else {
            mask.addRoundRect(inner, radii, Path.Direction.CW);
        }
        // A negative radius reaches every corner from any touch point.
        radius = maxRadius < 0 ? (float) Math.hypot(inner.width(), inner.height()) : maxRadius;
    }

    private static float progress(long elapsed, int duration) {
        // Clamps elapsed over duration to 0..1: elapsed 50 of 200 gives 0.25, a negative elapsed
        // while inside a delay gives 0, and a duration of zero or less counts as already done.
        return duration <= 0 ? 1f : Math.max(0f, Math.min(1f, elapsed / (float) duration));
    }

    @Override
    public void draw(Canvas canvas) {
        if (baseDrawable != null) {
            baseDrawable.draw(canvas);
        }
        long now = SystemClock.uptimeMillis();
        // Both the press animation and the fade-out last this longer duration.
        int duration = Math.max(enterDuration, exitDuration);
        // startTime moves on by exactly one duration, so the fade-out is timed from when the press
        // animation ended, even if this frame comes late.
        if (state == STATE_RELEASE_ON_HOLD && now - startTime >= duration) {
            state = STATE_RELEASE;
            startTime += duration;
        }
        // Once the fade-out is over, nothing is drawn and no further invalidate is requested,
        // which ends the loop.
        if (state == STATE_RELEASE && now - startTime >= duration) {
            state = STATE_OUT;
        }
        if (state == STATE_OUT) {
            return;
        }
        // During the fade-out the press time is frozen at the full duration, so background and
        // circle stay fully grown while they fade; while pressed or held, it is the time since the
        // touch.
        long pressTime = state == STATE_RELEASE ? duration : now - startTime;
        // fade stays 1 until release, then falls to 0; with a linear out interpolator, halfway
        // through the fade-out it is 0.5.
        float fade = state == STATE_RELEASE ? 1f - outInterpolator.getInterpolation(progress(now - startTime, duration)) : 1f;
        canvas.save();
        // The clip confines both the background fill from drawPaint and the circle to the mask
        // shape.
        canvas.clipPath(mask);
        paint.setColor(backgroundColor);
        // For example, colour alpha 32, press time 150, delayBackground 50 and enterDuration 200
        // give progress 0.5, so alpha 32 times the eased 0.5.
        paint.setAlpha((int) (Color.alpha(backgroundColor) * fade
                * inInterpolator.getInterpolation(progress(pressTime - delayBackground, enterDuration))));
        canvas.drawPaint(paint);
        paint.setColor(rippleColor);
        paint.setAlpha((int) (Color.alpha(rippleColor) * fade));
        // The circle grows from 0 to the full radius over exitDuration after delayRipple; its
        // alpha does not ease in and only follows fade.
        canvas.drawCircle(x, y, radius * inInterpolator.getInterpolation(progress(pressTime - delayRipple, exitDuration)), paint);
        canvas.restore();
        // Invalidating from draw asks for the next frame, so the animation keeps running while the
        // state is not STATE_OUT.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the base drawable takes this alpha; the ripple and background keep their colours'
        // alphas.
        if (baseDrawable != null) {
            baseDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
