package unnamed;

/** Told which page of a pager is now selected. */
public interface PageChangeCallback {
    void onPageSelected(int position);
}
