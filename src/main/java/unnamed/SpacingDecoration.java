package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces grid items: space pixels around each item, plus edge extra at the list's edges. */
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
        outRect.set(half + this.edge, half, half + this.edge, half);
    }
}
