package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

// One page of the colour section: its options' container and page indicator.
public final class ColorSectionViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView pageContainer;
    public PageIndicator pageIndicator;

    public ColorSectionViewHolder(View itemView) {
        super(itemView);
    }
}
