/*
 * Holds one executor so callers can hand CPU-bound tasks to a shared pool.
 */
package unnamed;

import java.util.concurrent.Executor;

/** kotlinx.coroutines' Dispatchers.Default scheduler: CPU-bound work. */
public final class WorkerPool {
    public final Executor executor;

    public WorkerPool(Executor executor) {
        this.executor = executor;
    }
}
