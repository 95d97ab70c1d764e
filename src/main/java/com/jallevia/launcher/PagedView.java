package com.jallevia.launcher;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import unnamed.PageTransformListener;

/**
 * Shows its children as full-size pages side by side, one at a time. A horizontal swipe past
 * the touch slop moves to the next or previous page.
 */
public class PagedView extends ViewGroup {
    protected int mCurrentPage;
    protected final int mTouchSlop;
    protected float mDownX;
    /** The page-swipe effect, or null for plain sliding. */
    public PageTransformListener mPageTransformListener;

    public PagedView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    /** Pages only scroll sideways here. */
    public boolean getVertical() {
        return false;
    }

    /**
     * How far the page at index is from the screen: 0 when it fills it, -1 or 1 a page width to
     * either side, clamped to that range.
     */
    public float getScrollProgress(View page, int scrollX, int index) {
        int width = page.getMeasuredWidth();
        if (width == 0) {
            return 0;
        }
        float progress = (float) (scrollX - index * width) / width;
        return Math.max(-1f, Math.min(1f, progress));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mPageTransformListener != null) {
            mPageTransformListener.transformPage(this, l);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(mCurrentPage * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The view's own handling finds long presses on the empty page.
        super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    cancelLongPress();
                }
                // The pages follow the finger until it lifts.
                scrollTo(mCurrentPage * getWidth() - (int) (ev.getX() - mDownX), 0);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                setCurrentPage(mCurrentPage + (Math.abs(dx) > mTouchSlop ? (dx < 0 ? 1 : -1) : 0));
                return true;
            case MotionEvent.ACTION_CANCEL:
                setCurrentPage(mCurrentPage);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new PagedView$LayoutParams();
    }
}
