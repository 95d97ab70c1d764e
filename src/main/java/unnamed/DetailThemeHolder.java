package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a "more themes" cell of the theme detail page. */
public final class DetailThemeHolder extends RecyclerView.ViewHolder {
    public ThemeLatestViewItemBinding binding;

    public DetailThemeHolder(View itemView) {
        super(itemView);
    }
}
