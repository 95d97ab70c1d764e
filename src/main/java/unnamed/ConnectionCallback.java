package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Cronet's open-connection step: connects to the current URL and then reads the response headers. */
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
        if (handler.connection != null) {
            handler.connection.disconnect();
            handler.connection = null;
        }
        String url = (String) handler.currentRequest;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are reported to the callback, not followed by the connection.
        connection.setInstanceFollowRedirects(false);
        handler.connection = connection;
        handler.urlChain.add(url);
        connection.connect();
        new TaskDispatcher(handler, 0).run();
    }
}
