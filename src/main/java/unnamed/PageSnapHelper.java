package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;

/** Turns a fling on a paged grid into one page forward or back. */
public final class PageSnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(this);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        PageGridLayoutManager layout = (PageGridLayoutManager) recyclerView.getLayoutManager();
        int perPage = layout.rows * layout.columns;
        int pages = (recyclerView.getAdapter().getItemCount() + perPage - 1) / perPage;
        // A fling towards the end (positive velocity) goes to the next page; none past either end.
        int velocity = velocityX != 0 ? velocityX : velocityY;
        int page = Math.max(0, Math.min(pages - 1, layout.currentPage + (velocity > 0 ? 1 : -1)));
        if (page == layout.currentPage) {
            return false;
        }
        layout.scrollToPage(page);
        return true;
    }
}
