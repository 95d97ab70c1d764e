package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/** One category of the icon pack: its paged icon grid and the dots under it. */
public final class IconPackPageViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView pageContainer;
    public PageIndicator pageIndicator;

    public IconPackPageViewHolder(View view) {
        super(view);
    }
}
