package unnamed;

/** Kotlin's EmptyCoroutineContext. */
public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return null;
    }
}
