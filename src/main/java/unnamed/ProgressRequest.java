package unnamed;

import okhttp3.RequestBody;

/** A download whose progress is reported: its URL and the response body being read. */
public final class ProgressRequest {
    public final String url;
    public RequestBody body;

    public ProgressRequest(String url, RequestBody body) {
        this.url = url;
        this.body = body;
    }
}
