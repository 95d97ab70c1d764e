package unnamed;

/** Where the chosen icon mask is stored: the provider behind contentAccess. */
public final class IconMaskRepository {
    public final ContentAccess contentAccess;

    public IconMaskRepository(ContentAccess contentAccess) {
        this.contentAccess = contentAccess;
    }
}
