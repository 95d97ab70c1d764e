// Stand-in for AndroidX RecyclerView's GridLayoutManager (androidx.recyclerview, not served): spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

/** A grid of spanCount columns; the orientation and reverse flag the callers give are not kept. */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, 1, false);
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context);
        this.spanCount = spanCount;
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
