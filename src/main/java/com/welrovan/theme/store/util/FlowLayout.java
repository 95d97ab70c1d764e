/*
 * Lays out its children in wrapping rows. One flow pass computes the total height during measuring
 * and places the children during layout. Each child gets a click listener built with its index
 * when it is added. A selection marks exactly one position.
 */
package com.welrovan.theme.store.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.OptionClickListener;

/** The store's tag chips: children flow left to right and wrap; a tap selects that chip only. */
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The index is captured once, when the child is added.
        child.setOnClickListener(new OptionClickListener(this, indexOfChild(child), 2));
    }

    public void setChildHasSelected(int position) {
        // A position outside the children's range leaves every chip unselected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Children must be measured first, because flow reads their measured sizes.
        measureChildren(widthSpec, heightSpec);
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(flow(width, false), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /** Places the children in rows of the given width, if asked; returns the rows' height. */
    private int flow(int width, boolean place) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The x > 0 test starts a new row only after at least one chip. A chip wider than the
            // row still gets a row to itself, not an empty row first. For width 300 and chips of
            // 120, 120 and 100, the third chip starts at 240, overflows to 340 and wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (place) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top plus its tallest chip, and 0 when there are no
        // children.
        return y + rowHeight;
    }
}
