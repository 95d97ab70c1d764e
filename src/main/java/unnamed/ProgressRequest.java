package unnamed;

import okhttp3.ResponseBody;

/** A download whose progress is reported: its URL and the response body being read. */
public final class ProgressRequest {
    public final String url;
    public ResponseBody body;

    public ProgressRequest(String url, ResponseBody body) {
        this.url = url;
        this.body = body;
    }
}
