package unnamed;

import okio.Buffer;
import okio.Timeout;

/** The body sink of a cache write: passes bytes on, and its close ends the write and commits the entry. */
public final class CacheBodySink implements DataSink {
    private final CacheStore cache;

    private final MultiRoleHelper request;

    private final DataSink sink;

    public CacheBodySink(CacheStore cache, MultiRoleHelper request, DataSink sink) {
        this.cache = cache;
        this.request = request;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() {
        sink.flush();
    }

    @Override
    public void close() {
        // A write already ended (closed or aborted) commits nothing.
        synchronized (cache) {
            if (request.flag) {
                return;
            }
            request.flag = true;
            cache.writeSuccessCount++;
        }
        sink.close();
        ((CacheEditor) request.subject).commit();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }
}
