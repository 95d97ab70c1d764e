package unnamed;

/** Kotlin's ResultKt as the coroutine frames call it. */
public abstract class CoroutineHelpers {
    /** Rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** Whether the scope's job is still active; a scope without a job always is. */
    public static boolean isActive(TaskScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(ContextKeys.JOB);
        return job == null || job.isActive();
    }
}
