package com.jallevia.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * One page of the grid: mCountX columns by mCountY rows. Its only child is the
 * ShortcutAndWidgetContainer that holds the items; mOccupied marks the cells they take.
 */
public class CellLayout extends ViewGroup {
    public int mCountX;
    public int mCountY;
    public boolean[][] mOccupied;
    private final ShortcutAndWidgetContainer mShortcutsAndWidgets;

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }

    public CellLayout(Context context, int countX, int countY) {
        super(context);
        mCountX = countX;
        mCountY = countY;
        mOccupied = new boolean[countX][countY];
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context);
        addView(mShortcutsAndWidgets);
    }

    public int getCountX() {
        return mCountX;
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    /** Highlights the page as the home page while in overview mode. */
    public void setDefaultBg() {
        setBackgroundColor(0x40ffffff);
    }

    public void clearDefaultBg() {
        setBackground(null);
    }

    /** The items, row by row from the top-left. */
    public ArrayList<View> getAllChildInReadingOrder() {
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
            children.add(mShortcutsAndWidgets.getChildAt(i));
        }
        children.sort(new Comparator<View>() {
            @Override
            public int compare(View a, View b) {
                LayoutParams la = (LayoutParams) a.getLayoutParams();
                LayoutParams lb = (LayoutParams) b.getLayoutParams();
                return la.cellY != lb.cellY ? la.cellY - lb.cellY : la.cellX - lb.cellX;
            }
        });
        return children;
    }

    /**
     * Moves an item to another cell, sliding it there over duration ms after delay ms. A
     * permanent move changes its cells; adjustOccupied moves its mark in mOccupied with it.
     */
    public boolean animateChildToPosition(View child, int cellX, int cellY, int duration, int delay,
            boolean permanent, boolean adjustOccupied) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int cellWidth = getWidth() / mCountX;
        int cellHeight = getHeight() / mCountY;
        if (adjustOccupied) {
            markCells(lp, false);
        }
        if (permanent) {
            child.setTranslationX((lp.cellX - cellX) * cellWidth);
            child.setTranslationY((lp.cellY - cellY) * cellHeight);
            lp.cellX = cellX;
            lp.cellY = cellY;
        }
        if (adjustOccupied) {
            markCells(lp, true);
        }
        mShortcutsAndWidgets.requestLayout();
        child.animate().translationX((cellX - lp.cellX) * cellWidth).translationY((cellY - lp.cellY) * cellHeight)
                .setDuration(duration).setStartDelay(delay).start();
        return true;
    }

    private void markCells(LayoutParams lp, boolean occupied) {
        for (int x = lp.cellX; x < lp.cellX + lp.cellHSpan; x++) {
            for (int y = lp.cellY; y < lp.cellY + lp.cellVSpan; y++) {
                mOccupied[x][y] = occupied;
            }
        }
    }

    public void removeViewFromCellLayout(View child) {
        markCells((LayoutParams) child.getLayoutParams(), false);
        mShortcutsAndWidgets.removeView(child);
    }

    /** Adds the item's view in its cells; returns false when they are off the grid. */
    public boolean addViewToCellLayout(View child, LayoutParams lp) {
        if (lp.cellX < 0 || lp.cellY < 0 || lp.cellX + lp.cellHSpan > mCountX || lp.cellY + lp.cellVSpan > mCountY) {
            return false;
        }
        mShortcutsAndWidgets.addView(child, lp);
        markCells(lp, true);
        return true;
    }

    /**
     * Finds the first free area of spanX by spanY cells, row by row; its top-left cell goes into
     * cell when cell is not null.
     */
    public boolean findCellForSpan(int spanX, int spanY, int[] cell) {
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isFree(x, y, spanX, spanY)) {
                    if (cell != null) {
                        cell[0] = x;
                        cell[1] = y;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isFree(int cellX, int cellY, int spanX, int spanY) {
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                if (mOccupied[x][y]) {
                    return false;
                }
            }
        }
        return true;
    }

    /** How many cells a size in pixels needs across (or down), from 1 to the grid's count. */
    int spanForSize(int size, boolean horizontal) {
        int count = horizontal ? mCountX : mCountY;
        int cell = (horizontal ? getWidth() : getHeight()) / count;
        return cell == 0 ? 1 : Math.max(1, Math.min(count, (size + cell - 1) / cell));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The cells share what the page's margins leave.
        int cellsWidth = width - getPaddingLeft() - getPaddingRight();
        int cellsHeight = height - getPaddingTop() - getPaddingBottom();
        mShortcutsAndWidgets.setCellDimensions(cellsWidth / mCountX, cellsHeight / mCountY);
        mShortcutsAndWidgets.measure(MeasureSpec.makeMeasureSpec(cellsWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellsHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mShortcutsAndWidgets.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    /** An item's view leaves its cells (its parent is the items' container, not this). */
    @Override
    public void removeView(View view) {
        removeViewFromCellLayout(view);
    }
}
