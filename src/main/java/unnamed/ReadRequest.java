package unnamed;

import java.nio.ByteBuffer;

/** A read of a request's body: the buffer to fill, how much the read gave, and who to tell. */
public final class ReadRequest {
    public final ByteBuffer buffer;
    public final Runnable onRead;
    /** Bytes read by the last read, -1 at the end of the body. */
    public int bytesRead;

    public ReadRequest(ByteBuffer buffer, Runnable onRead) {
        this.buffer = buffer;
        this.onRead = onRead;
    }
}
