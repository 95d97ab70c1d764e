package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0;

import com.android.wallpaper.widget.PageIndicator;

// One page of the colour section: its options' container and page indicator.
public final class ColorSectionViewHolder extends a0 {
    public RecyclerView pageContainer;
    public PageIndicator pageIndicator;

    public ColorSectionViewHolder(View itemView) {
        super(itemView);
    }
}
