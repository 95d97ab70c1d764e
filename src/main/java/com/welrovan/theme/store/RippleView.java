/*
 * Draws a translucent circle that grows from the last touch-down point until it covers the view's
 * larger side over 400 ms. A touch records the point and start time and posts a frame task. Each
 * dispatchDraw draws the circle for the elapsed time and schedules the next frame, until progress
 * reaches 1 and start is reset.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.UiTaskRunnable;

/** A store card that spreads a ripple from where it is touched, redrawn each frame for 400 ms. */
public class RippleView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;
    /**
     * -1 means no ripple is running, and dispatchDraw draws only the children.
     */
    private long start = -1;
    private final Runnable frame;

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 20);
    }

    /** frameKind: the UiTaskRunnable case that redraws this view each frame. */
    protected RippleView(Context context, AttributeSet attrs, int frameKind) {
        super(context, attrs);
        frame = new UiTaskRunnable(this, frameKind);
        setWillNotDraw(false);
        // ARGB 0x33000000 is black at about 20% opacity.
        paint.setColor(0x33000000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            start = SystemClock.uptimeMillis();
            post(frame);
        }
        // A new DOWN restarts the ripple from the new point even if one is still running.
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (start < 0) {
            return;
        }
        // For example, 200 ms after the touch progress is 0.5, so on a 300×600 view the radius is
        // 300; from 400 ms on it stays clamped at 1.
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - start) / 400f);
        canvas.drawCircle(x, y, progress * Math.max(getWidth(), getHeight()), paint);
        if (progress < 1f) {
            // A 16 ms delay gives about 60 frames a second.
            postDelayed(frame, 16L);
        } else {
            // Resetting stops later redraws from drawing the full circle again.
            start = -1;
        }
    }
}
