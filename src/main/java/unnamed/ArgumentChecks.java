/*
 * Throws IllegalArgumentException with the message; fail never returns normally.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
