package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** The body sink of a cache write: passes bytes on, and its close ends the write and commits the entry. */
public final class CacheBodySink implements Sink {
    private final CacheStore cache;

    private final MultiRoleHelper request;

    private final Sink sink;

    public CacheBodySink(CacheStore cache, MultiRoleHelper request, Sink sink) {
        this.cache = cache;
        this.request = request;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public void close() throws IOException {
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
