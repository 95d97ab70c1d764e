/*
 * A view that copies an item's colour arrays when it is built and draws an analog clock from the
 * current time on every draw; refresh only asks for a redraw, so changed colours appear on the
 * next frame. The dial is a filled circle with a rim stroked at a twentieth of the radius. Hour,
 * minute and second hands of growing length follow, then a small centre dot.
 */
package com.tortadex.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;

/**
 * The simple analog clock: a dial in its two colours (face, rim) and hour, minute and second
 * hands and the centre in the four hand colours.
 */
public class SimpleOrdinaryClock extends View {
    public final int[] handColors;
    public final int[] dialColors;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleOrdinaryClock(Context context, SimpleOrdinaryClockItem item) {
        super(context);
        handColors = item.handColors.clone();
        dialColors = item.dialColors.clone();
    }

    /** Draws again with the colours as they are now. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the shorter side, so the dial stays round whatever the view's
        // proportions.
        float r = Math.min(cx, cy);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(dialColors[0]);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 20f);
        mPaint.setColor(dialColors[1]);
        canvas.drawCircle(cx, cy, r, mPaint);
        Calendar now = Calendar.getInstance();
        // HOUR runs 0..11 and the minutes add a fraction at 30 degrees per hour; e.g. 3:30 gives
        // 3.5 × 30 = 105. The hands keep the rim's stroke width still set on the paint.
        hand(canvas, cx, cy, r * 0.5f, (now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60f) * 30f, handColors[0]);
        hand(canvas, cx, cy, r * 0.75f, now.get(Calendar.MINUTE) * 6f, handColors[1]);
        hand(canvas, cx, cy, r * 0.9f, now.get(Calendar.SECOND) * 6f, handColors[2]);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(handColors[3]);
        canvas.drawCircle(cx, cy, r / 15f, mPaint);
    }

    private void hand(Canvas canvas, float cx, float cy, float length, float degrees, int color) {
        // Canvas angles start at three o'clock with y pointing down, so subtracting 90 puts 0
        // degrees at twelve and makes the hands turn clockwise.
        double a = Math.toRadians(degrees - 90);
        mPaint.setColor(color);
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(a)), cy + (float) (length * Math.sin(a)), mPaint);
    }
}
