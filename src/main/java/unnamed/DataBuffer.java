package unnamed;

import okio.Buffer;

/** Okio's Buffer, as sinks take it. */
public final class DataBuffer {
    public final Buffer buffer = new Buffer();
}
