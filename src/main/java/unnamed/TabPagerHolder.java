package unnamed;

import java.util.HashMap;

/** Tabs of a pager: which page index each tab view opens. */
public final class TabPagerHolder {
    public final Object viewPager;
    public final HashMap pageIndexMap = new HashMap();

    public TabPagerHolder(Object viewPager) {
        this.viewPager = viewPager;
    }
}
