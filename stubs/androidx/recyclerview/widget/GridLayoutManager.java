// Stand-in for AndroidX RecyclerView's GridLayoutManager (androidx.recyclerview, not served): spanCount columns.
package androidx.recyclerview.widget;

/** A grid of spanCount columns (orientation 1 is vertical), optionally laid out from the end. */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    public final int orientation;

    public GridLayoutManager(int spanCount) {
        this(spanCount, 1, false);
    }

    public GridLayoutManager(int spanCount, int orientation, boolean reverseLayout) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    int getSpanCount() {
        return spanCount;
    }

    public GridLayoutManager(android.content.Context context, int spanCount, int orientation, boolean reverseLayout) {
        this(spanCount, orientation, reverseLayout);
    }

    /** How many columns each item takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    SpanSizeLookup spanSizeLookup;

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }
}
