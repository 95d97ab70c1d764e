package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/** Kotlin's LimitedDispatcher as its worker (TaskRunnable4 case 10) sees it: the queue of tasks the worker takes. */
public final class BoundedDispatcher {
    public final TaskDispatcher baseDispatcher;
    public final Executor executor;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(TaskDispatcher baseDispatcher, Executor executor) {
        this.baseDispatcher = baseDispatcher;
        this.executor = executor;
    }

    /** The next queued task, or null when none is left. */
    public Runnable nextTask() {
        return this.queue.poll();
    }
}
