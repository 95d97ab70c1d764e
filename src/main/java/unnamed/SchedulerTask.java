package unnamed;

/** A task for a coroutine scheduler; blocking marks one that may block. */
public abstract class SchedulerTask implements Runnable {
    public boolean blocking;

    public SchedulerTask(long submissionTime, boolean blocking) {
        this.blocking = blocking;
    }
}
