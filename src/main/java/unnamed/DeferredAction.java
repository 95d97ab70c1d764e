package unnamed;

/**
 * A step a URL request runs once its state has moved on. Kind 7 (the only one used): a redirect,
 * whose location becomes the request's URL before its callback hears of it.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;
    public final Object response;

    public DeferredAction(Object target, int kind, Object arg, Object response) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
        this.response = response;
    }

    @Override
    public void run() {
        RequestHandler request = (RequestHandler) this.target;
        String location = (String) this.arg;
        request.url = location;
        new ActionRunnable(17, request, new RedirectInfo((ResponseDetails) this.response, location)).run();
    }
}
