package unnamed;

/** Kotlin's Function0 as a frame clock's "a frame is wanted" callback. */
public interface FrameRequestCallback {
    void invoke();
}
