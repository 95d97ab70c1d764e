package unnamed;

/** Compose's SpanStyle: the text colour (16 means unspecified). */
public final class SpanStyleData {
    public final long color;

    public SpanStyleData(long color) {
        this.color = color;
    }
}
