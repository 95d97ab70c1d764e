package unnamed;

/** A request's callback as the platform's HttpEngine hands on to it: the user's callback and the request it is told of. */
public final class ResponseCallbackPair {
    public final UrlRequestCallback callback;
    public final RequestHandler request;

    public ResponseCallbackPair(UrlRequestCallback callback, RequestHandler request) {
        this.callback = callback;
        this.request = request;
    }
}
