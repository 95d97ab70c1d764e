package unnamed;

import okio.BufferedSource;

/** OkHttp's HTTP/1.1 codec as a response body sees it: the connection's source and the codec state. */
public final class HttpExchangeCodec {
    public final BufferedSource source;
    public final Connection connection = new Connection();
    /** 5 reading the response body, 6 closed. */
    public int state;

    public HttpExchangeCodec(BufferedSource source) {
        this.source = source;
    }

    public static final class Connection {
        /** Once set, the connection takes no new exchanges and is not reused. */
        public boolean noNewExchanges;

        public synchronized void noNewExchanges() {
            this.noNewExchanges = true;
        }
    }
}
