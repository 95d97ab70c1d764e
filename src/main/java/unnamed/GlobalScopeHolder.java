package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** GlobalScope: coroutines bound to no job, living as long as the process. */
public abstract class GlobalScopeHolder {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;
}
