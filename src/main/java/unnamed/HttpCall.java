package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

/** OkHttp's RealCall as its exchange sees it: the client, whether it was cancelled, and its open bodies. */
public final class HttpCall {
    public final OkHttpClient client;

    public boolean canceled;

    public boolean requestBodyOpen = true;

    public boolean responseBodyOpen = true;

    public HttpCall(OkHttpClient client) {
        this.client = client;
    }

    /** Closes the bodies that are done; when both are, the connection counts a success. Returns e. */
    public IOException messageDone(MultiRoleHelper exchange, boolean requestDone, boolean responseDone, IOException e) {
        boolean bothDone = false;
        synchronized (this) {
            if (requestDone && requestBodyOpen || responseDone && responseBodyOpen) {
                if (requestDone) {
                    requestBodyOpen = false;
                }
                if (responseDone) {
                    responseBodyOpen = false;
                }
                bothDone = !requestBodyOpen && !responseBodyOpen;
            }
        }
        if (bothDone) {
            PooledConnection connection = (PooledConnection) exchange.extra;
            synchronized (connection) {
                connection.successCount++;
            }
        }
        return e;
    }
}
