package unnamed;

/** Compose animation's InfiniteTransition as its frame loop drives it: advances its animations to the frame. */
public interface FrameRefresher {
    void onFrame(long frameTimeNanos, float durationScale);
}
