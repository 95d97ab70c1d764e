package unnamed;

/** material3's top app bar measures, in dp. */
public final class BarLayoutDefaults {
    /** The title's inset from the start edge when no navigation icon is wider. */
    public static final float startInset = 16f;
}
