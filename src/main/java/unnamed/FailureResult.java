package unnamed;

/** Kotlin's Result.Failure under the name the frame clock uses. */
public final class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
