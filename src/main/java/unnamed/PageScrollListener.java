package unnamed;

/** Pager callbacks: scroll offset, selected page, scroll state. */
public interface PageScrollListener {
    void onScrolled(int position, float offset);

    void onSelected(int position);

    void onStateChanged(int state);
}
