package unnamed;

/** Compose ui's MotionDurationScale: a context element that scales animation durations. */
public final class MotionScales implements CoroutineContextElement {
    public static final CoroutineContextKey KEY = new CoroutineContextKey() {
    };
    public final float scaleFactor;

    public MotionScales(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return key == KEY ? this : null;
    }

    /** The context's scale, 1 without one. */
    public static float durationScale(CoroutineContext context) {
        MotionScales scale = (MotionScales) context.get(KEY);
        return scale != null ? scale.scaleFactor : 1f;
    }
}
