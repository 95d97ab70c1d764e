package unnamed;

/** A request waiting for its turn; continuation resumes or cancels the waiter. */
public final class PendingRequest {
    public final RequestContinuation continuation;

    public PendingRequest(RequestContinuation continuation) {
        this.continuation = continuation;
    }
}
