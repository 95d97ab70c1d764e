package unnamed;

import java.util.Arrays;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** DiskLruCache's Editor: values written to its sinks are published on commit and dropped on abort. */
public final class CacheEditor {
    public final Buffer[] values;

    private final Buffer[] dirty;

    public CacheEditor(int valueCount) {
        values = new Buffer[valueCount];
        dirty = new Buffer[valueCount];
    }

    public Sink newSink(int index) {
        Buffer target = new Buffer();
        dirty[index] = target;
        return new Sink() {
            @Override
            public void write(Buffer source, long byteCount) {
                target.write(source, byteCount);
            }

            // Memory holds the bytes at once: nothing to flush or release.
            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }
        };
    }

    public void commit() {
        for (int i = 0; i < dirty.length; i++) {
            if (dirty[i] != null) {
                values[i] = dirty[i];
                dirty[i] = null;
            }
        }
    }

    public void abort() {
        Arrays.fill(dirty, null);
    }
}
