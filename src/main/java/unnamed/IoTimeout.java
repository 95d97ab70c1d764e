package unnamed;

import okio.Timeout;

/** Okio's Timeout: a deadline and a per-operation timeout for a stream. */
public class IoTimeout extends Timeout {
    /** A timeout that is never set. */
    public static final IoTimeout NONE = new IoTimeout();
}
