package unnamed;

/**
 * Compose ui-graphics' Color: sRGB colours packed as ARGB in the high 32 bits; also the default
 * colour provided to text that names none.
 */
public final class ColorDefaults {
    /** Black, the default shadow colour. */
    public static final long DEFAULT = 0xFF000000L << 32;
    public static final long black = DEFAULT;
    public final long value;
    public final long color;

    public ColorDefaults(long value) {
        this.value = value;
        this.color = value;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
