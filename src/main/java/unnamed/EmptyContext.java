package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** EmptyCoroutineContext: a context with no elements. */
public final class EmptyContext extends ScopeContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
