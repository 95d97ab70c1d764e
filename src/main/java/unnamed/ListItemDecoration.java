/*
 * Sets only a bottom gap for each row: every row before the last position of items gets eight
 * density-independent pixels, and the last row gets none.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Spaces list rows: kind 0 leaves a gap under every row but the last. */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    public final List items;
    public final int kind;

    public ListItemDecoration(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Eight dp converted to device pixels and truncated; at density 2.75 this gives 22.
        int gap = (int) (8 * view.getResources().getDisplayMetrics().density);
        // With 5 items, positions 0 to 3 get the gap and position 4 gets 0.
        outRect.set(0, 0, 0, position < items.size() - 1 ? gap : 0);
    }
}
