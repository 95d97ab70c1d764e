package unnamed;

import java.io.IOException;

/**
 * Kind 1 reads the next part of a request's body into the read's buffer: at the end of the body
 * the request completes and onSucceeded is posted, otherwise the read's listener is told.
 */
public final class ReadRunnable implements Runnable {
    public final RequestHandler handler;
    public final ReadRequest request;
    public final int kind;

    public ReadRunnable(RequestHandler handler, ReadRequest request, int kind) {
        this.handler = handler;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        int read;
        try {
            read = handler.responseChannel == null ? -1 : handler.responseChannel.read(request.buffer);
        } catch (IOException e) {
            handler.cancelBecauseOfError(e);
            return;
        }
        request.bytesRead = read;
        NetworkRequestState state = handler.state;
        if (read == -1) {
            if (handler.changeState(5, 7, null)) {
                state.post(new CallbackRunner(1, state, handler.responseInfo), "onSucceeded");
            }
            return;
        }
        if (handler.changeState(5, 4, null)) {
            state.post(request.onRead, "onReadCompleted");
        }
    }
}
