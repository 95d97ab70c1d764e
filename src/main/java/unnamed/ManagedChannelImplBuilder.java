/*
 * Throws IllegalStateException with the given message and never returns normally.
 */
package unnamed;

public abstract class ManagedChannelImplBuilder {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
