package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Spaces grid items: space pixels around each item, plus edge extra at the list's left and right edges. */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int edge;

    public SpacingDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = this.space / 2;
        int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = parent.getChildAdapterPosition(view) % span;
        // The edge extra goes only on the outer side of the first and last columns.
        outRect.set(half + (column == 0 ? this.edge : 0), half, half + (column == span - 1 ? this.edge : 0), half);
    }
}
