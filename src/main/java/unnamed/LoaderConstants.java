package unnamed;

/** Coil's image-loader constants. */
public abstract class LoaderConstants {
    /** No flag set. */
    public static final int DEFAULT_FLAG = 0;
}
