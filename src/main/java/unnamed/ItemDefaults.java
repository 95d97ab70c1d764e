package unnamed;

public abstract class ItemDefaults {
    // The default fill type: non-zero.
    public static final int DEFAULT_TYPE = 0;
}
