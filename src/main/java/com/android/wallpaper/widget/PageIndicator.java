/*
 * Draws numPages grey dots centred along the view, filled for location and outlined otherwise;
 * setNumPages redraws at once, while a change to location shows on the next draw.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, with the current one filled.
 */
public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int numPages;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        // Dots have a radius of a quarter of the height, with centres four radii apart; at width
        // 200, height 20 and three pages, r is 5 and the centres sit at 80, 100 and 120.
        float x = (getWidth() - step * (numPages - 1)) / 2f;
        for (int page = 0; page < numPages; page++) {
            paint.setStyle(page == location ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(0xff808080);
            canvas.drawCircle(x + page * step, getHeight() / 2f, radius, paint);
        }
    }

    /** The page shown, whose dot is filled. */
    public int location;
}
