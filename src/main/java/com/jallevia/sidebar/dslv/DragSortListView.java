package com.jallevia.sidebar.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.DragSortObserver;

/** ListView whose items are reordered by dragging; a data change cancels a drag in progress. */
public class DragSortListView extends ListView {
    public static final int IDLE = 0;
    public static final int DRAGGING = 4;
    /** Drag state: IDLE, or DRAGGING while an item is held. */
    public int q = IDLE;
    private final DragSortObserver observer = new DragSortObserver(this);
    private ListAdapter observed;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observed != null) {
            observed.unregisterDataSetObserver(observer);
        }
        observed = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        super.setAdapter(adapter);
    }

    /** Cancels the drag: the held item drops back to its place and the list lays out again. */
    public void e() {
        if (q == DRAGGING) {
            q = IDLE;
            requestLayout();
        }
    }
}
