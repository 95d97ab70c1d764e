// Stand-in for yanzhenjie's SwipeRecyclerView SwipeMenuLayout: an item layout whose menus open by a swipe.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    boolean menuOpen;

    /** isMenuOpen (R8 name a). */
    public boolean a() {
        return menuOpen;
    }
}
