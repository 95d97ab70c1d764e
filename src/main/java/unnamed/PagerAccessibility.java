package unnamed;

/** A pager's page-aware accessibility; host is the ViewPager2. */
public final class PagerAccessibility {
    public final Object host;

    public PagerAccessibility(Object host) {
        this.host = host;
    }
}
