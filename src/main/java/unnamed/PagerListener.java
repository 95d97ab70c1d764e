package unnamed;

/** ViewPager's OnPageChangeListener. */
public interface PagerListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset, int offsetPixels);

    void onPageSelected(int position);
}
