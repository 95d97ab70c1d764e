package unnamed;

import okio.Buffer;
import okio.Timeout;

/** Okio's Sink: takes bytes from a buffer. */
public interface DataSink {
    void write(Buffer source, long byteCount);

    void flush();

    void close();

    Timeout timeout();
}
