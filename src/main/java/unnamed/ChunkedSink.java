/*
 * Writes an HTTP/1.1 chunked request or response body through the codec's shared sink. Each write
 * frames its bytes as a hex size line, then the data, then CRLF. Close sends the zero-length last
 * chunk, detaches the timeout and moves the codec's state to 3.
 */
package unnamed;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final HttpStreamCodec connection;

    public ChunkedSink(HttpStreamCodec connection) {
        this.connection = connection;
        this.timeout = new ForwardingTimeout(connection.sink.timeout());
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.connection.sink.writeUtf8("0\r\n\r\n");
        // Swap in Timeout.NONE so this sink no longer forwards to the shared sink's timeout, then
        // clear any deadline and timeout left on that shared timeout.
        ForwardingTimeout delegate = this.timeout;
        Timeout previous = delegate.delegate();
        delegate.setDelegate(Timeout.NONE);
        previous.clearDeadline();
        previous.clearTimeout();
        this.connection.state = 3;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        BufferedOutput sink = this.connection.sink;
        if (this.closed) {
            ColorAndErrorUtils.throwIllegalState("closed");
            return;
        }
        // In chunked framing a zero-size chunk ends the body, so empty writes must send nothing.
        // For 26 bytes the header line is 26 in hex.
        if (byteCount == 0) {
            return;
        }
        // chunk header: size in hex, then the data, each followed by CRLF
        sink.writeHexLong(byteCount);
        sink.writeUtf8("\r\n");
        sink.write(source, byteCount);
        sink.writeUtf8("\r\n");
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }
}
