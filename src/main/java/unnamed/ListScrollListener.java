package unnamed;

import android.widget.AbsListView;

/** A list's scroll report: first visible position, visible span and item count. */
public interface ListScrollListener {
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
