/*
 * Draws a bar across the view's vertical middle: a faint full-width track, then the buffered and
 * played parts as fractions of the duration. Each setter stores its value and invalidates, so the
 * next draw shows it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** media3's DefaultTimeBar, drawn plainly: the buffered and played parts of the duration. */
public class TimeBarView extends View {
    private long position;
    private long bufferedPosition;
    private long duration;
    private final Paint paint = new Paint();

    public TimeBarView(Context context) {
        super(context);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(4f);
        paint.setColor(0x33FFFFFF);
        canvas.drawLine(0, y, getWidth(), y, paint);
        // Without a positive duration only the track is drawn, which also keeps the divisions
        // below from dividing by zero.
        if (duration > 0) {
            paint.setColor(0x66FFFFFF);
            // Fractions are capped at 1, so a position past the duration fills the width and no
            // more; e.g. 30 s buffered of 120 s on a 400 px bar draws 100 px.
            canvas.drawLine(0, y, getWidth() * Math.min(1f, bufferedPosition / (float) duration), y, paint);
            paint.setColor(0xFFFFFFFF);
            // Played is drawn last and brightest, so it lies over the buffered part.
            canvas.drawLine(0, y, getWidth() * Math.min(1f, position / (float) duration), y, paint);
        }
    }
}
