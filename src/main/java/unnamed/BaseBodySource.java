package unnamed;

import java.io.IOException;

import okio.Buffer;

/** OkHttp's response body source: reads the connection's source until the body is finished. */
public abstract class BaseBodySource {
    public final HttpExchangeCodec exchange;
    public boolean closed;

    public BaseBodySource(HttpExchangeCodec exchange) {
        this.exchange = exchange;
    }

    /** A failed read leaves the connection unusable and ends the body. */
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return this.exchange.source.read(sink, byteCount);
        } catch (IOException e) {
            this.exchange.connection.noNewExchanges();
            finishBody();
            throw e;
        }
    }

    /** Marks the response body done, so that the codec can take the next exchange. */
    public final void finishBody() {
        HttpExchangeCodec codec = this.exchange;
        if (codec.state == 6) {
            return;
        }
        if (codec.state != 5) {
            throw new IllegalStateException("state: " + codec.state);
        }
        codec.state = 6;
    }

    public abstract void close();
}
