package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** Okio's BufferedSink: writes gather in a buffer that flush() sends to out within the timeout. */
public final class BufferedOutput {
    public final Sink out;
    public final Buffer buffer = new Buffer();
    public final Timeout timeout = new Timeout();

    public BufferedOutput(Sink out) {
        this.out = out;
    }

    public Timeout timeout() {
        return this.timeout;
    }

    public void writeUtf8(String string) {
        this.buffer.writeUtf8(string);
    }

    /** The value in lower-case hex without leading zeros. */
    public void writeHexLong(long value) {
        this.buffer.writeHexadecimalUnsignedLong(value);
    }

    public void write(Buffer source, long byteCount) {
        this.buffer.write(source, byteCount);
    }

    public void flush() {
        try {
            // a deadline that has passed stops the flush with InterruptedIOException
            this.timeout.throwIfReached();
            this.out.write(this.buffer, this.buffer.size());
            this.out.flush();
        } catch (IOException e) {
            throw BufferedOutput.<RuntimeException>sneaky(e);
        }
    }

    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
