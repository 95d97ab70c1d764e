/*
 * Joins two coroutine contexts into one lookup.
 */
package unnamed;

/** Kotlin's CombinedContext: two contexts, the right one's elements winning. */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final CoroutineContext right;

    public CombinedContext(CoroutineContext left, CoroutineContext right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        // Right is asked first, so a key present in both resolves to right's element; left is only
        // consulted when right returns null.
        CoroutineContextElement element = right.get(key);
        return element != null ? element : left.get(key);
    }
}
