// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX recyclerview, not served).
package androidx.recyclerview.widget;

/** Lays items out in spanCount columns of varying heights. */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
    }

    @Override
    int getSpanCount() {
        return spanCount;
    }

    /** Checks for gaps left by items that changed size: a list with items is laid out again. */
    public boolean checkForGaps() {
        if (getChildCount() == 0) {
            return false;
        }
        requestLayout();
        return true;
    }
}
