package unnamed;

/** A pending apply whose callback is told once it is done. */
public final class ApplyTask {
    public final ApplyCallback callback;

    public ApplyTask(ApplyCallback callback) {
        this.callback = callback;
    }
}
