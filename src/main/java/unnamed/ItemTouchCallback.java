package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a list item is swiped away or dragged onto another. */
public interface ItemTouchCallback {
    void onItemDismiss(RecyclerView.ViewHolder holder);

    boolean onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);
}
