package unnamed;

/** Okio's ForwardingTimeout: stands for delegate until it is swapped for another. */
public final class DelegatingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }
}
