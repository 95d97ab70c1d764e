package unnamed;

/** Okio's Sink: takes bytes from a buffer. */
public interface DataSink {
    void write(DataBuffer source, long byteCount);

    void flush();

    void close();

    IoTimeout timeout();
}
