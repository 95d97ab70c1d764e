package unnamed;

/** The icon back settings provider: builds its uris. */
public final class IconBackProvider {
    public final IconProvider uriBuilder;

    public IconBackProvider(String authority) {
        this.uriBuilder = new IconProvider(authority);
    }
}
