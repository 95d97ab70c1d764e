package unnamed;

/** Kotlin's error helpers as coroutine frames call them. */
public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
