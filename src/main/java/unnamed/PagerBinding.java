package unnamed;

import androidx.viewpager.widget.ViewPager;

/** The view binding of a two-page pager screen. */
public final class PagerBinding {
    public final ViewPager viewPager;

    public PagerBinding(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
