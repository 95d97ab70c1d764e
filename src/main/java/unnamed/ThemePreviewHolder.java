/*
 * Grid cell for a theme preview; its binding field starts null until assigned.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A theme preview cell. */
public final class ThemePreviewHolder extends RecyclerView.ViewHolder {
    public ThemePreviewItemBinding binding;

    public ThemePreviewHolder(View itemView) {
        super(itemView);
    }
}
