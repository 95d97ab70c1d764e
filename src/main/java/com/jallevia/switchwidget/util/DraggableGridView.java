package com.jallevia.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** The switch widget's editor grid: toggles in sColumnCount columns that can be reordered. */
public class DraggableGridView extends ViewGroup {
    public static int sColumnCount = 4;

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the cells' running move animations. */
    public void stopAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
    }

    /** Moves every cell to its grid slot. */
    public void rearrange() {
        int cell = getWidth() / sColumnCount;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(0);
            child.setTranslationY(0);
            child.layout((i % sColumnCount) * cell, (i / sColumnCount) * cell, (i % sColumnCount + 1) * cell, (i / sColumnCount + 1) * cell);
        }
    }

    /** Redraws after a change. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rearrange();
    }
}
