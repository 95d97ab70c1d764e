/*
 * Draws a 4px stroked arc sized to its bounds; start zeroes progress, records the start time and
 * marks it running before posting the step runnable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** An arc that fills from 0 to 1 over duration ms once started (DelayedTask case 2 steps it). */
public final class AnimatedProgressDrawable extends Drawable {
    public final Runnable animationRunnable = new DelayedTask(this, 2);
    public final float duration;
    public float progress;
    public long startTime;
    public boolean running;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimatedProgressDrawable(float duration, int color) {
        this.duration = duration;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4f);
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        progress = 0f;
        running = true;
        // Posted for startTime itself, an uptime value, so it runs at once; scheduleSelf does
        // nothing unless a Callback such as a view holds this drawable.
        scheduleSelf(animationRunnable, startTime);
    }

    @Override
    public void draw(Canvas canvas) {
        // The sweep starts at -90 degrees, the top, and goes clockwise: progress 0.25 sweeps 90
        // degrees, ending at three o'clock.
        canvas.drawArc(new RectF(getBounds()), -90f, 360f * progress, false, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
