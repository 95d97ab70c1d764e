// Stand-in for yanzhenjie's SwipeRecyclerView SwipeMenuRecyclerView: a RecyclerView whose move and
// menu click listeners the project never sets.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    /** The item move listener set on view: the project sets none. */
    public static Object p(SwipeMenuRecyclerView view) {
        return null;
    }

    /** The swipe menu item click listener set on view: the project sets none. */
    public static Object q(SwipeMenuRecyclerView view) {
        return null;
    }
}
