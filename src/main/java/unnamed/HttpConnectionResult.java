/*
 * Wraps an already opened HttpURLConnection so it can be passed or returned as one value.
 */
package unnamed;

import java.net.HttpURLConnection;

/** An opened HTTP connection. */
public final class HttpConnectionResult {
    public final HttpURLConnection connection;

    public HttpConnectionResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
