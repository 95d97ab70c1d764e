package unnamed;

import okio.Buffer;

/** Okio's Buffer, as sources fill it. */
public final class SinkBuffer {
    public final Buffer buffer = new Buffer();
}
