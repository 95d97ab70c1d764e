package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Runs a pack save (FileExtractionJob) as a launched block on the studio's IO scope. */
public final class PackSaveTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FileExtractionJob job;

    public PackSaveTask(FileExtractionJob job) {
        this.job = job;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.job.run(continuation);
    }
}
