package unnamed;

import java.io.IOException;

/** Cronet's open-connection step: records the current URL in the chain, then BinderHolder's kind 7 opens it and queues the header read. */
public final class ConnectionCallback implements Task {
    public final RequestHandler handler;
    public final int kind;

    public ConnectionCallback(RequestHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() throws IOException {
        // A cancelled request opens nothing.
        if (handler.status.get() == 8) {
            return;
        }
        handler.urlChain.add((String) handler.currentRequest);
        new BinderHolder(handler, kind).run();
    }
}
