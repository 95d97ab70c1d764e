package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kotlin's LimitedDispatcher: runs queued tasks on at most parallelism workers of the executor;
 * each worker keeps taking tasks until the queue is empty.
 */
public final class BoundedDispatcher {
    public final TaskDispatcher baseDispatcher;
    public final Executor executor;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public BoundedDispatcher(TaskDispatcher baseDispatcher, Executor executor, int parallelism) {
        this.baseDispatcher = baseDispatcher;
        this.executor = executor;
        this.parallelism = parallelism;
    }

    public void dispatch(Runnable task) {
        this.queue.add(task);
        if (this.runningWorkers.get() < this.parallelism && this.runningWorkers.incrementAndGet() <= this.parallelism) {
            Runnable first = nextTask();
            if (first != null) {
                this.executor.execute(new TaskRunnable4(10, this, first));
            } else {
                this.runningWorkers.decrementAndGet();
            }
        }
    }

    /** The next queued task, or null (and one worker fewer) when none is left. */
    public Runnable nextTask() {
        Runnable next = this.queue.poll();
        if (next == null) {
            this.runningWorkers.decrementAndGet();
        }
        return next;
    }
}
