package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/** kotlinx.coroutines' Dispatchers: the default worker pool. */
public final class WorkerPools {
    public static final WorkerPool DEFAULT = new WorkerPool(ExecutorsKt.asExecutor(Dispatchers.getDefault()));
}
