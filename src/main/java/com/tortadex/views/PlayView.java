package com.tortadex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tortadex.picmotion.TestGLSurfaceView;

/** The editor's play button: state 0 stopped, 1 playing; while playing a ring shows the pass's progress. */
public class PlayView extends ImageView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state;
    private int progress;

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setColor(0xffffffff);
        setClickable(true);
    }

    public int getState() {
        return state;
    }

    // A tap toggles between stopped and playing.
    @Override
    public boolean performClick() {
        state = 1 - state;
        invalidate();
        return super.performClick();
    }

    /** The preview's time into its pass, in ms. */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == 1) {
            canvas.drawArc(2f, 2f, getWidth() - 2f, getHeight() - 2f, -90f,
                    360f * progress / TestGLSurfaceView.LOOP_DURATION, false, ringPaint);
        }
    }
}
