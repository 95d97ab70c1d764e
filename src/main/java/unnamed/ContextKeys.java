/*
 * Keys match by identity: each anonymous instance is unique, so a lookup finds only elements
 * stored under this very object.
 */
package unnamed;

public abstract class ContextKeys {
    public static final CoroutineContextKey JOB = new CoroutineContextKey() {
    };
    /** The CoroutineInternals.ThreadElement of a context. */
    public static final CoroutineContextKey THREAD = new CoroutineContextKey() {
    };
}
