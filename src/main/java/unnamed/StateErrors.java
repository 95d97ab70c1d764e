package unnamed;

/** Compose's composeRuntimeError: a broken state invariant. */
public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
