package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on a backing executor, in submission order. */
public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor backing;
    private Runnable active;

    public SerialExecutor(Executor backing) {
        this.backing = backing;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new TaskRunnable4(19, command, this));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /** Starts the next queued task, if any; callers hold lock. */
    public void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.backing.execute(this.active);
        }
    }
}
