package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Drag-to-reorder callbacks of an item-touch helper. */
public interface ItemMoveListener {
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
