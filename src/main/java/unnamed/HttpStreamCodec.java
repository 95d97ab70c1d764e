package unnamed;

/** OkHttp's HTTP/1.1 codec as a request body sees it: the connection's sink and the codec state. */
public final class HttpStreamCodec {
    public final BufferedOutput sink;
    /** 1 open request body, 3 request sent (reading response headers). */
    public int state;

    public HttpStreamCodec(BufferedOutput sink) {
        this.sink = sink;
    }
}
