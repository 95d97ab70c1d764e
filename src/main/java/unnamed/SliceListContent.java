package unnamed;

/** A slice's list content; it has expired once its time to live has passed. */
public final class SliceListContent {
    public final long expiry;

    public SliceListContent(long expiry) {
        this.expiry = expiry;
    }

    /** A content without an expiry (0) never expires. */
    public boolean isExpired() {
        return expiry != 0 && System.currentTimeMillis() > expiry;
    }
}
