package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A screenshot cell of the theme detail carousel. */
public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public PreviewItemBinding binding;

    public PreviewViewHolder(View itemView) {
        super(itemView);
    }
}
