package unnamed;

public final class CheckUtils {
    /** A failed internal check. */
    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }
}
