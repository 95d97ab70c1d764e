package unnamed;

/** A pending apply whose callback is told once it is done. */
public final class ApplyTask {
    public final /*ApplyCallback*/ Object callback;

    public ApplyTask(Object callback) {
        this.callback = callback;
    }
}
