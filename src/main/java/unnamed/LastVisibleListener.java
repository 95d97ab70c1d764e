/*
 * After each scroll, reports a RecyclerView's visible window to a ListScrollListener, but only
 * when the first visible position, the visible span or the item count differs from the last
 * report.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LastVisibleListener extends RecyclerView.OnScrollListener {
    /**
     * Starting at -1 makes the first onScrolled call report, even for an empty list, because its
     * item count of 0 differs from -1.
     */
    public int lastFirstPosition = -1;
    public int lastVisibleCount = -1;
    public int lastItemCount = -1;
    public final ListScrollListener listener;

    public LastVisibleListener(ListScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // The absolute difference of the first and last visible positions; for example, 3 and 7
        // give 4. This span, not a count of items, is what gets reported.
        int lastCompletelyVisibleItemPosition = Math.abs(firstCompletelyVisibleItemPosition - layoutManager.findLastVisibleItemPosition());
        int totalItemCount = recyclerView.getAdapter().getItemCount();

        // Only report when the visible range or the item count changed
        if (firstCompletelyVisibleItemPosition != this.lastFirstPosition || lastCompletelyVisibleItemPosition != this.lastVisibleCount || totalItemCount != this.lastItemCount) {
            this.listener.onScroll(null, firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition, totalItemCount);
            this.lastFirstPosition = firstCompletelyVisibleItemPosition;
            this.lastVisibleCount = lastCompletelyVisibleItemPosition;
            this.lastItemCount = totalItemCount;
        }
    }
}
