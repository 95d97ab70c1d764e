package unnamed;

/** Compose runtime's monotonicFrameClock lookup. */
public final class FrameClocks {
    /** The context's frame clock; a context without one is an error. */
    public static FrameClockElement of(CoroutineContext context) {
        FrameClockElement clock = (FrameClockElement) context.get(SharedStatics.frameClockKey);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
        }
        return clock;
    }
}
