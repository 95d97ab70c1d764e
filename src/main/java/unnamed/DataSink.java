package unnamed;

import okio.Buffer;

/** Okio's Sink: takes bytes from a buffer. */
public interface DataSink {
    void write(Buffer source, long byteCount);

    void flush();

    void close();

    IoTimeout timeout();
}
