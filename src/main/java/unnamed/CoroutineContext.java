package unnamed;

/** A coroutine context: its elements by key. */
public interface CoroutineContext {
    /** The element under key, or null. */
    CoroutineContextElement get(CoroutineContextKey key);
}
