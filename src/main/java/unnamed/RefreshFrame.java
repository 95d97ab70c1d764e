package unnamed;

import kotlin.Unit;

/** One frame of a refresh loop: hands the frame time and the loop's duration scale to its owner. */
public final class RefreshFrame implements ImageFactory {
    private final FrameRefresher owner;
    private final float durationScale;

    public RefreshFrame(FrameRefresher owner, float durationScale) {
        this.owner = owner;
        this.durationScale = durationScale;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        owner.onFrame((Long) frameTimeNanos, durationScale);
        return Unit.INSTANCE;
    }
}
