package unnamed;

/** A provided content colour (16 means unspecified). */
public final class ColorHolder {
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }
}
