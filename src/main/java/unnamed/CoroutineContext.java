package unnamed;

/** A coroutine context: its elements by key. */
public interface CoroutineContext {
    /** The context with no elements. */
    ExecutionContext EMPTY = EmptyContext.INSTANCE;

    /** The element under key, or null. */
    CoroutineContextElement get(CoroutineContextKey key);
}
