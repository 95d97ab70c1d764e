/*
 * Lays its children out in a grid of four columns of square cells and follows a touch gesture over
 * them. A press records the cell under the finger and posts a delayed long-press runnable. Moves
 * record the cell under the finger while a drag index H is set. Release restores the lifted cell's
 * look, and if the cell lands on a different cell it moves that child to the new index and runs
 * onMoved. All drag state sits in public fields that onTouchEvent shares with the long-press
 * runnable and other code.
 */
package com.jallevia.draggablegridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import unnamed.DispatchRunnable2;

/**
 * Pages of app cells; a long press lifts the cell touched (DispatchRunnable2 case 15), which is
 * dropped where the finger is lifted.
 */
public class DraggableGridViewPager extends ViewGroup {
    public int lastTouchedIndex = -1;
    public int dragIndex = -1;

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lifts the last touched cell so it follows the finger. */
    public static void startDrag(DraggableGridViewPager pager) {
        // Returns without effect when no valid cell is recorded, so an index of -1 or a stale one
        // never reaches getChildAt.
        if (pager.lastTouchedIndex < 0 || pager.lastTouchedIndex >= pager.getChildCount()) {
            return;
        }
        pager.dragIndex = pager.lastTouchedIndex;
        View cell = pager.getChildAt(pager.dragIndex);
        // The lifted look is scale 1.2 and alpha 0.7 over 100 ms, as in c(). The drop in
        // onTouchEvent animates back to 1, 1 and 1, so these values must change together.
        cell.animate().scaleX(1.2f).scaleY(1.2f).alpha(0.7f).setDuration(100).start();
        pager.performHapticFeedback(0);
    }

    /** Runs when a dropped cell has moved. */
    public Runnable onMoved;
    /**
     * Posted on ACTION_DOWN and removed on up or cancel, so it runs only when the finger stays
     * down for the whole long-press timeout.
     */
    private final Runnable mLongPress = new DispatchRunnable2(this, 15);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is measured as an exact square a quarter of the pager's width: a 1080 px
        // wide pager gives 270 x 270 cells. onLayout uses the same four columns.
        int cell = MeasureSpec.makeMeasureSpec(getMeasuredWidth() / 4, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cell, cell);
        }
    }

    /** The cell under the point, or -1. */
    private int cellAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            if (x >= cell.getLeft() && x < cell.getRight() && y >= cell.getTop() && y < cell.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int cell = cellAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                F = cell;
                S = cell >= 0;
                // Each down posts the long-press runnable, even over empty space; only up or
                // cancel removes it.
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (H >= 0) {
                    I = cell;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                S = false;
                removeCallbacks(mLongPress);
                if (H >= 0) {
                    View lifted = getChildAt(H);
                    lifted.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(100).start();
                    // A drop moves the child only onto another cell. The child is removed first
                    // and then added at I, which shifts the cells in between: with H=1 and I=3,
                    // [0,1,2,3,4] becomes [0,2,3,1,4]. onMoved must be set by then, because it is
                    // called without a null check.
                    if (I >= 0 && I != H) {
                        removeViewAt(H);
                        addView(lifted, I);
                        onMoved.run();
                    }
                    H = -1;
                }
                break;
            default:
                break;
        }
        // Returning true for every event, down included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = 4;
        // Rows are as tall as the columns are wide, so child i sits at column i % 4 and row i / 4.
        // For example, child 5 with 270 px cells spans x 270..540 and y 270..540.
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
        // The bounds check keeps a stale H from reaching getChildAt after children are removed.
        if (H >= 0 && H < getChildCount()) {
            getChildAt(H).animate().scaleX(1.2f).scaleY(1.2f).alpha(0.7f).setDuration(100).start();
        }
    }
}
