package unnamed;

public abstract class CoroutineExceptions {
    /** An exception no coroutine can take goes to the current thread's uncaught-exception handler. */
    public static void handleException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** The same for a context of any kind. */
    public static void handle(Object context, Throwable exception) {
        handleException(null, exception);
    }
}
