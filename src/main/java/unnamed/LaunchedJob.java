package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** The job of a launched coroutine. */
public final class LaunchedJob {
    public final Job job;

    public LaunchedJob(Job job) {
        this.job = job;
    }

    /** The callback runs once the job ends, with its failure or cancellation cause, or null. */
    public final DisposableHandle onCompletion(Function1 callback) {
        return job.invokeOnCompletion(callback);
    }
}
