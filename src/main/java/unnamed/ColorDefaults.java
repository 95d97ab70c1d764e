package unnamed;

/** The default colour provided to text that names none. */
public final class ColorDefaults {
    public final long color;

    public ColorDefaults(long color) {
        this.color = color;
    }
}
