package com.jallevia.draggablegridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Pages of app cells; a long press starts dragging the cell last touched. */
public class DraggableGridViewPager extends ViewGroup {
    public int lastTouchedIndex = -1;
    public int dragIndex = -1;

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lifts the last touched cell so it follows the finger. */
    public static void startDrag(DraggableGridViewPager pager) {
        if (pager.lastTouchedIndex < 0 || pager.lastTouchedIndex >= pager.getChildCount()) {
            return;
        }
        pager.dragIndex = pager.lastTouchedIndex;
        View cell = pager.getChildAt(pager.dragIndex);
        cell.animate().scaleX(1.2f).scaleY(1.2f).alpha(0.7f).setDuration(100).start();
        pager.performHapticFeedback(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = 4;
        int cellW = (r - l) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout((i % columns) * cellW, (i / columns) * cellW, (i % columns + 1) * cellW, (i / columns + 1) * cellW);
        }
    }

    /** S: a long press is pending; F: the cell last touched; H: the cell dragged; I: the cell dropped on. */
    public boolean S;
    public int F = -1;
    public int H = -1;
    public int I = -1;

    /** Lifts the dragged cell H. */
    public final void c() {
        if (H >= 0 && H < getChildCount()) {
            getChildAt(H).animate().scaleX(1.2f).scaleY(1.2f).alpha(0.7f).setDuration(100).start();
        }
    }
}
