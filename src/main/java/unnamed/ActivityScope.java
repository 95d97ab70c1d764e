package unnamed;

import kotlin.coroutines.CoroutineContext;

/** An activity's lifecycleScope: a supervisor job on the main thread, cancelled on destroy. */
public final class ActivityScope extends WorkScope {
    public ActivityScope(CoroutineContext context) {
        super(context);
    }
}
