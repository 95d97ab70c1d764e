/*
 * Delegates to ResultChecks, rethrowing a ResultFailure's exception and ignoring other values.
 */
package unnamed;

public abstract class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
