package unnamed;

/** A request's callback and whether the request has reached its end. */
public final class NetworkRequestState {
    public final RequestHandler handler;
    public final UrlRequestCallback callback;
    public boolean completed;

    public NetworkRequestState(RequestHandler handler, UrlRequestCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public void complete() {
        completed = true;
    }

    /** The request is over (cancelled or done): the state is spent. */
    public void recycle() {
        complete();
    }
}
