// Stand-in for AndroidX RecyclerView's LinearLayoutManager (androidx.recyclerview, not served).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /** The orientation and reverse flag are not kept: items are laid out in rows. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    /** Adapter position of the first item showing in the list's window, or -1. */
    public int findFirstVisibleItemPosition() {
        RecyclerView list = mRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getBottom() > list.getScrollY() && child.getTop() < list.getScrollY() + list.getHeight()) {
                return i;
            }
        }
        return -1;
    }

    /** Adapter position of the last item showing in the list's window, or -1. */
    public int findLastVisibleItemPosition() {
        RecyclerView list = mRecyclerView;
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View child = list.getChildAt(i);
            if (child.getBottom() > list.getScrollY() && child.getTop() < list.getScrollY() + list.getHeight()) {
                return i;
            }
        }
        return -1;
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
}
