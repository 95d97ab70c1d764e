package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Kotlin's CoroutineScope(context): adds a Job when the context has none. */
public abstract class ScopeFactory {
    public static WorkScope create(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new WorkScope(context);
    }
}
