package unnamed;

/** The outcome of a job: Unit (or another value) on success, a ResultFailure on failure. */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof ResultFailure;
    }
}
