// Stand-in for yanzhenjie's SwipeRecyclerView SwipeMenuRecyclerView: a RecyclerView that forwards
// item moves to its move listener.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private Object itemMoveListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public void setOnItemMoveListener(Object listener) {
        this.itemMoveListener = listener;
    }

    /** The item move listener set on view, or null. */
    public static Object p(SwipeMenuRecyclerView view) {
        return view.itemMoveListener;
    }

    private Object swipeMenuItemClickListener;

    public void setSwipeMenuItemClickListener(Object listener) {
        this.swipeMenuItemClickListener = listener;
    }

    /** The swipe menu item click listener set on view, or null. */
    public static Object q(SwipeMenuRecyclerView view) {
        return view.swipeMenuItemClickListener;
    }
}
