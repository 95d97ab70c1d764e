package unnamed;

/** Kotlin's Result.Failure: a continuation is resumed with this to throw exception. */
public final class FailureResult implements java.io.Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
