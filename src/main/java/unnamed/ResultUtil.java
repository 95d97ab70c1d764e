/*
 * Wraps the exception in a ResultFailure, the failed form of a result.
 */
package unnamed;

public abstract class ResultUtil {
    public static Object createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }
}
