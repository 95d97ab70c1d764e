/*
 * RecyclerView holder that wraps an item view and carries a settable recyclerView field.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public ListItemHolder(View view) {
        super(view);
    }
}
