package unnamed;

import okio.Timeout;

/** Okio's ForwardingTimeout: stands for delegate until it is swapped for another. */
public final class DelegatingTimeout extends Timeout {
    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }
}
