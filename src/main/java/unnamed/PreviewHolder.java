package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of an icon-preview grid cell. */
public final class PreviewHolder extends RecyclerView.ViewHolder {
    public ThemePreviewItemBinding binding;

    public PreviewHolder(View itemView) {
        super(itemView);
    }
}
