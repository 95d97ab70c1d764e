package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO: the pool for blocking work. */
public abstract class DispatcherHolder {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
