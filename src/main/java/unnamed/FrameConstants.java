package unnamed;

/** Frame widget constants. */
public final class FrameConstants {
    /** Frames of the default category. */
    public static final int DEFAULT_TYPE = 0;
    /** Media type of the photo picker: images only. */
    public static final int INSTANCE = 1;
}
