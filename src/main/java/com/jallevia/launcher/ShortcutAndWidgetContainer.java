/*
 * Places children on a grid of fixed cell sizes. Each child's CellLayout.LayoutParams gives its
 * cell origin and span: measuring sizes it to span × cell size, and layout puts it at origin ×
 * cell size, relative to this container. setCellDimensions must run before measuring, because both
 * sizes start at zero and would give every child a size of zero.
 */
package com.jallevia.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Holds a CellLayout's items and places each in its cells. */
public class ShortcutAndWidgetContainer extends ViewGroup implements Iterable<View> {
    /**
     * Cell size in pixels, zero until setCellDimensions is called.
     */
    private int mCellWidth;
    private int mCellHeight;

    public ShortcutAndWidgetContainer(Context context) {
        super(context);
    }

    /**
     * Only stores the sizes; it does not request a layout, so they apply from the next measure
     * pass.
     */
    void setCellDimensions(int cellWidth, int cellHeight) {
        mCellWidth = cellWidth;
        mCellHeight = cellHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i));
        }
        // Takes the spec sizes as given, whatever their mode, so the container's size never
        // depends on its children.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            // Example: with 120×150 cells, cellX 2 and cellY 1 give left 240 and top 150. A 2×1
            // span measured to 240×150 then ends at right 480 and bottom 300. Padding is not
            // added.
            int x = lp.cellX * mCellWidth;
            int y = lp.cellY * mCellHeight;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    /** The items in child order. */
    @Override
    public Iterator<View> iterator() {
        // Iterates over a snapshot list, so views removed or added while iterating do not disturb
        // the loop.
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        return children.iterator();
    }

    /** Measures the item to the size of its cells. */
    public void measureChild(View child) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        // EXACTLY specs force the span size. A child whose params are not CellLayout.LayoutParams
        // fails here with a ClassCastException.
        child.measure(MeasureSpec.makeMeasureSpec(lp.cellHSpan * mCellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(lp.cellVSpan * mCellHeight, MeasureSpec.EXACTLY));
    }
}
