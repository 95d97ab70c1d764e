package unnamed;

import java.io.IOException;

/** Kind 1 stops a request's network side after its callback failed: the body and connection are closed. */
public final class ErrorRunnable implements Runnable {
    public final RequestHandler handler;
    public final int kind;

    public ErrorRunnable(RequestHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (handler.responseChannel != null) {
            try {
                handler.responseChannel.close();
            } catch (IOException ignored) {
                // The request is failing anyway; a close error adds nothing.
            }
        }
        if (handler.connection != null) {
            handler.connection.disconnect();
        }
    }
}
