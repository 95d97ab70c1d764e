/*
 * Splits its own measured size into equal cells and gives each child exactly one cell, filling
 * rows left to right, then top to bottom.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out in rowCount x columnCount equal cells. */
public class GridView extends ViewGroup {
    public int rowCount = 1;
    public int columnCount = 1;

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Math.max(1, …) avoids dividing by zero when a count is 0 or less; integer division drops
        // the remainder, so width 1000 with 3 columns gives 333-pixel cells and 1 pixel left
        // empty.
        int cellW = width / Math.max(1, columnCount);
        int cellH = height / Math.max(1, rowCount);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l) / Math.max(1, columnCount);
        int cellH = (b - t) / Math.max(1, rowCount);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int col = i % Math.max(1, columnCount);
            // Index 4 with 3 columns lands at column 1, row 1; indexes past rowCount x columnCount
            // are placed below the view's height.
            int row = i / Math.max(1, columnCount);
            child.layout(col * cellW, row * cellH, (col + 1) * cellW, (row + 1) * cellH);
        }
    }
}
