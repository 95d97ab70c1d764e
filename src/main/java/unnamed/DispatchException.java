package unnamed;

/** A dispatcher failed to take a task; cause is what it threw. */
public final class DispatchException extends Exception {
    public final Throwable cause;

    public DispatchException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
