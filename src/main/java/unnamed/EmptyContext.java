package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext: a context with no elements, in both context shapes. */
public final class EmptyContext extends ScopeContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return null;
    }
}
