package unnamed;

/** Compose runtime's MonotonicFrameClock as a coroutine context element. */
public interface FrameClockElement extends CoroutineContextElement {
    /** Suspends until the next frame, then resumes with onFrame(frame time). */
    Object awaitFrame(ImageFactory onFrame, ContinuationBase frame);

    Object fold(Object initial, ValueRequest operation);

    CoroutineContextKey getKey();

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
