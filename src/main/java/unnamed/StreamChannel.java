/*
 * Adapts an InputStream to a ReadableByteChannel by copying through a temporary array on each
 * read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

/** A readable channel over a response body stream; -1 at its end. */
public final class StreamChannel implements ReadableByteChannel {
    private final InputStream stream;
    private boolean open = true;

    public StreamChannel(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public int read(ByteBuffer buffer) throws IOException {
        // Reads at most 16384 bytes per call and never more than the buffer has room for. A full
        // buffer asks the stream for zero bytes.
        byte[] chunk = new byte[Math.min(buffer.remaining(), 16384)];
        int read = stream.read(chunk);
        if (read > 0) {
            buffer.put(chunk, 0, read);
        }
        // The stream's count is returned as it is: -1 at the end, and 0 leaves the buffer
        // unchanged.
        return read;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void close() throws IOException {
        // The channel is marked closed before the stream is closed, so isOpen is false even when
        // the stream's close throws.
        open = false;
        stream.close();
    }
}
