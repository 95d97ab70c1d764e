package unnamed;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;

/** The page listener of one icon pack category's grid, with the indicator that shows its pages. */
public final class PresetEntry implements PageGridLayoutManager.PageListener {
    public final IconPackPages pages;
    public final int position;
    public final PageIndicator indicator;

    public PresetEntry(IconPackPages pages, int position, PageIndicator indicator) {
        this.pages = pages;
        this.position = position;
        this.indicator = indicator;
    }
}
