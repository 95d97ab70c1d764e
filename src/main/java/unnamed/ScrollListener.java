package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's OnScrollListener: told of scroll-state changes and of each scroll by dx, dy. */
public abstract class ScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
