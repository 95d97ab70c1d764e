// Stand-in for yanzhenjie's SwipeRecyclerView SwipeMenuView: the menu row of a swipe item (R8 field names).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.SwipeListener;

public class SwipeMenuView extends LinearLayout {
    /** The item layout, its holder, the menu's direction and who hears menu clicks. */
    public SwipeMenuLayout a;
    public RecyclerView.ViewHolder b;
    public int c;
    public SwipeListener d;

    public SwipeMenuView(Context context) {
        super(context);
    }
}
