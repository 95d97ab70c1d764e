/*
 * A coroutine dispatcher that forwards every block, with its context, to Dispatchers.Default, so
 * the work runs on that shared pool.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default: the pool for CPU work. */
public final class DefaultDispatcher extends CoroutineDispatcher {
    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
