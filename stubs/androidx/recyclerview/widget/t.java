// Stand-in for AndroidX RecyclerView.LayoutManager under its R8 name t (androidx.recyclerview, not served):
// how many columns the list's items fill, row by row.
package androidx.recyclerview.widget;

public abstract class t {
    RecyclerView mRecyclerView;

    int getSpanCount() {
        return 1;
    }

    /** Asks the list to lay its items out again. */
    public void requestLayout() {
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }
}
