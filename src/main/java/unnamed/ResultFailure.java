package unnamed;

import java.io.Serializable;

/** Kotlin's Result.Failure: a failed result as passed to resumeWith. */
public class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
