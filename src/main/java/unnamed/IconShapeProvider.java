package unnamed;

/** The icon shape settings provider: builds its uris. */
public final class IconShapeProvider {
    public final IconProvider uriBuilder;

    public IconShapeProvider(String authority) {
        this.uriBuilder = new IconProvider(authority);
    }
}
