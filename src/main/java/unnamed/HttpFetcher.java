package unnamed;

import android.net.http.HttpEngine;

import java.io.IOException;
import java.net.URL;

/** Cronet's engine over the platform's HttpEngine (API 34): it opens the URL connections. */
public final class HttpFetcher {
    public final HttpEngine engine;

    public HttpFetcher(HttpEngine engine) {
        this.engine = engine;
    }

    public static Object fetch(HttpFetcher fetcher, URL url) throws IOException {
        return fetcher.engine.openConnection(url);
    }
}
