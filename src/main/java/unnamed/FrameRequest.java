package unnamed;

/** Asks the frame presenter for the frames of one type. */
public final class FrameRequest {
    public int type;
}
