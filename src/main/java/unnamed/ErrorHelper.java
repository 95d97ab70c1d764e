/*
 * Both methods throw IllegalStateException with the given message, so neither ever returns
 * normally.
 */
package unnamed;

/** Throws for a broken state. */
public final class ErrorHelper {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
