package unnamed;

/** Compose runtime's BroadcastFrameClock.FrameAwaiter: a waiting continuation and what it runs on the frame. */
public final class ConstantQueue {
    public final SuspendedContinuation continuation;
    public final ImageFactory onFrame;

    public ConstantQueue(SuspendedContinuation continuation, ImageFactory onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }
}
