/*
 * Runs short background jobs on one shared, fixed pool of two threads; further jobs wait in the
 * pool's queue until a thread frees up.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared pool for short background jobs. */
public final class ThreadPool {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
