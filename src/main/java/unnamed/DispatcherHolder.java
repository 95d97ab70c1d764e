package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO, the pool for blocking work, and Dispatchers.Default. */
public abstract class DispatcherHolder {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
