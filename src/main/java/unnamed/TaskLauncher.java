package unnamed;

/** Starts a task in a scope; mask 3 means the scope's own context and the default start. */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    /** The task starts at once on the caller's thread; what it animates runs on the main looper. */
    public static void launch(TaskScope scope, CoroutineContext context, Object start, Runnable task, int mask) {
        task.run();
    }
}
