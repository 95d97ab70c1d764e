package unnamed;

/** Throws for a broken state. */
public final class ErrorHelper {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
