/*
 * Makes threads named after a fixed prefix plus a running count, each with the daemon flag given
 * at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names its threads "name-N" and can make them daemons. */
public final class WorkerThreadFactory implements ThreadFactory {
    private final String name;
    private final boolean daemon;
    /**
     * Shared by all calls; incrementAndGet gives the first thread "name-1", the next "name-2", and
     * no two threads the same number.
     */
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name + "-" + this.count.incrementAndGet());
        thread.setDaemon(this.daemon);
        return thread;
    }
}
