/*
 * Exposes kotlinx.coroutines' IO dispatcher two ways: as a coroutine context element found under
 * its own KEY, and as a plain Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/** kotlinx.coroutines' Dispatchers.IO as a context element: runs blocking file and network work. */
public final class IoContext implements ExecutionContext, CoroutineContextElement {
    public static final CoroutineContextKey KEY = new CoroutineContextKey() {
    };
    public static final IoContext INSTANCE = new IoContext();
    public final Executor executor = ExecutorsKt.asExecutor(Dispatchers.getIO());

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        // Matches by identity: only KEY itself finds this element, and any other key gives null.
        return key == KEY ? this : null;
    }
}
