/*
 * A view-based toggle whose click listener inverts checked through setChecked. setChecked records
 * the start time on the uptime clock, sets running and posts updater to the view's queue.
 * stopAnimation clears running and removes any updater still queued, so both methods share running
 * and updater. onSizeChanged sets how far the thumb can travel and snaps it to the end that
 * matches checked, and onDraw paints the track and thumb from thumbPosition.
 */
package com.material.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import unnamed.UiTaskRunnable;

/**
 * A material switch: a tap flips checked and slides the thumb over animDuration ms; the thumb's
 * offset (0..thumbRange) is advanced each frame by updater while running.
 */
public class Switch extends View {
    public static final int DEFAULT_STATE = 0;
    public boolean checked;
    public boolean running;
    public long animStartTime;
    public int animDuration = 200;
    public final Interpolator interpolator = new DecelerateInterpolator();
    public float thumbRange;
    public float thumbPosition;
    public final Runnable updater = new UiTaskRunnable(this, 27);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        // An unchanged value returns before the animation fields are touched, so a repeated call
        // neither restarts the clock nor queues updater a second time.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        this.animStartTime = SystemClock.uptimeMillis();
        this.running = true;
        post(this.updater);
    }

    public void stopAnimation() {
        this.running = false;
        removeCallbacks(this.updater);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The thumb is a circle as wide as the view is tall, so it travels width minus height;
        // e.g. a 120x48 view gives 72, and a view taller than it is wide gives 0 rather than a
        // negative range.
        this.thumbRange = Math.max(0, w - h);
        this.thumbPosition = this.checked ? this.thumbRange : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setColor(checked ? 0xFF2196F3 : 0xFFBDBDBD);
        // The track covers the middle half of the height, and its corner radius of h/4 is half its
        // own height, so both ends are fully round.
        canvas.drawRoundRect(0, h / 4, getWidth(), h * 3 / 4, h / 4, h / 4, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(thumbPosition + h / 2, h / 2, h / 2, paint);
    }
}
