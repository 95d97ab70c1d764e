package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Glide's RecyclableBufferedInputStream: buffers through a pooled array; release returns it. */
public final class RecyclingBufferedStream extends BufferedInputStream {
    private final BufferPool pool;

    public RecyclingBufferedStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = (byte[]) pool.get(65536, byte[].class);
    }

    /** Returns the buffer to the pool; the stream can't be read after. */
    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
