package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tile of the wallpaper wall guide: the add tile or one picked photo. */
public final class WallpaperPreviewViewHolder extends RecyclerView.ViewHolder {
    public PreviewImageItemBinding binding;

    public WallpaperPreviewViewHolder(View view) {
        super(view);
    }
}
