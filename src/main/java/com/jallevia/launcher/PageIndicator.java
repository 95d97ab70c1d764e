package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A dot per page; the current page's dot is bright, a hidden page's dot is hollow. */
public class PageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PagedView mPages;
    private int mActive;

    public PageIndicator(Context context, PagedView pages) {
        super(context);
        mPages = pages;
    }

    /** Marks page as the current one and redraws; visible is read from the page itself. */
    public void updateVisible(int page, boolean visible) {
        mActive = page;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mPages.getChildCount();
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            PagedView$LayoutParams lp = (PagedView$LayoutParams) mPages.getChildAt(i).getLayoutParams();
            mPaint.setColor(i == mActive ? 0xffffffff : 0x80ffffff);
            mPaint.setStyle(lp.disableVisible ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, mPaint);
        }
    }
}
