package unnamed;

/** Frame widget constants. */
public final class FrameConstants {
    /** Frames of the default category. */
    public static final int DEFAULT_TYPE = 0;
}
