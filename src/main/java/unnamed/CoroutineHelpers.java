package unnamed;

/** Kotlin's ResultKt as the coroutine frames call it. */
public abstract class CoroutineHelpers {
    /** Rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
