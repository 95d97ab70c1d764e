package unnamed;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;

/** Page changes of one icon pack category's grid, shown on its indicator. */
public final class PresetEntry implements PageGridLayoutManager.PageListener {
    public final IconPackPages pages;
    public final int position;
    public final PageIndicator indicator;

    public PresetEntry(IconPackPages pages, int position, PageIndicator indicator) {
        this.pages = pages;
        this.position = position;
        this.indicator = indicator;
    }

    @Override
    public void onPageSelected(int page) {
        indicator.setLocation(page);
    }
}
