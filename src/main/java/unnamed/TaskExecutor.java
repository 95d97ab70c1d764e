package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * OkHttp's TaskRunner: queued tasks are run by pooled workers (UiTaskRunnable 28), each taking
 * tasks under this object's lock until none is left.
 */
public final class TaskExecutor {
    public static final Logger logger = Logger.getLogger(TaskExecutor.class.getName());

    /** Where the workers run. */
    public static final class Config {
        public final Object executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), new WorkerThreadFactory("OkHttp TaskRunner", true));
    }

    public final Config config = new Config();
    private final ArrayDeque<TaskItem> ready = new ArrayDeque<>();

    /** The next task, or null when the queue is empty; callers hold this object's lock. */
    public TaskItem takeNext() {
        return this.ready.poll();
    }

    public static void runTask(TaskExecutor executor, TaskItem item) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(item.name);
        try {
            item.body.run();
        } finally {
            thread.setName(oldName);
        }
    }

    /** The shared runner (OkHttp's TaskRunner.INSTANCE). */
    public static final TaskExecutor INSTANCE = new TaskExecutor();
}
