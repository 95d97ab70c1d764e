package unnamed;

/** The image file a clock thumbnail is drawn from. */
public final class ThumbnailHolder {
    public final String source;

    public ThumbnailHolder(String source) {
        this.source = source;
    }
}
