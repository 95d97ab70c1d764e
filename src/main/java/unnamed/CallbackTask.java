package unnamed;

import java.io.IOException;

/** A user callback of a request to run on the callback executor; kind 3 is onRedirectReceived, 8 onResponseStarted. */
public final class CallbackTask implements Runnable {
    public final NetworkRequestState state;
    public final int kind;
    public final Object info;
    public final String url;

    public CallbackTask(NetworkRequestState state, int kind, Object info, String url) {
        this.state = state;
        this.kind = kind;
        this.info = info;
        this.url = url;
    }

    public CallbackTask(NetworkRequestState state, int kind) {
        this(state, kind, null, null);
    }

    @Override
    public void run() {
        if (kind == 8) {
            // The headers are in: the body can be read from now on (BinderHolder's default step).
            try {
                new BinderHolder(state, 8).run();
            } catch (IOException e) {
                state.handler.cancelBecauseOfError(e);
            }
            return;
        }
        RedirectInfo redirect = (RedirectInfo) info;
        RequestHandler request = state.handler;
        // The redirect target waits until the callback follows it.
        request.pendingRequest = redirect.location;
        request.changeState(2, 3, null);
        state.callback.onRedirectReceived(request, redirect.response, url);
    }
}
