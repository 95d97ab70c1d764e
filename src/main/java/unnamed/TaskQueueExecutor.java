package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs queued tasks one at a time on executor; drainTask is the draining step (DispatchRunnable kind 27). */
public final class TaskQueueExecutor implements Executor {
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor executor;
    public final Runnable drainTask = new DispatchRunnable(this, 27);
    public boolean draining;

    public TaskQueueExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (draining) {
                return;
            }
        }
        executor.execute(drainTask);
    }
}
