package unnamed;

/** Compose runtime's keys: the frame clock's context key. */
public final class SharedStatics {
    public static final CoroutineContextKey frameClockKey = new CoroutineContextKey() {
    };
}
