package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a theme search result cell. */
public final class SearchThemeHolder extends RecyclerView.ViewHolder {
    public ThemeLatestViewItemBinding binding;

    public SearchThemeHolder(View itemView) {
        super(itemView);
    }
}
