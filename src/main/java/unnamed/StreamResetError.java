package unnamed;

import java.io.IOException;

/** An HTTP/2 stream reset by the peer; errorCode 8 is a refused stream, 9 a cancel. */
public final class StreamResetError extends IOException {
    public final int errorCode;

    public StreamResetError(int errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
