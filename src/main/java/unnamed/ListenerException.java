package unnamed;

/** A listener failed while a state was delivered to it. */
public final class ListenerException extends RuntimeException {
    public ListenerException(Throwable cause) {
        super(cause);
    }
}
