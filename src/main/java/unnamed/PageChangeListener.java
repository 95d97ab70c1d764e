package unnamed;

/** Told the page now selected. */
public interface PageChangeListener {
    void onPageSelected(int page);
}
