package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** MainScope() and CoroutineScope.cancel(). */
public abstract class CoroutineUtils {
    /** A scope on the main thread whose children fail alone. */
    public static ScopeHandle createScope() {
        return new ScopeHandle(new ScopeContext(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
    }

    /** Cancels the scope's job and so every coroutine launched in it. */
    public static void cancelScope(CoroutineHost host, CancellationException cause) {
        CoroutineScopeKt.cancel(host, cause);
    }
}
