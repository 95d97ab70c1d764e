package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the app picker, set up through its binding. */
public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public AppItemBinding binding;

    public AppItemViewHolder(View view) {
        super(view);
    }
}
