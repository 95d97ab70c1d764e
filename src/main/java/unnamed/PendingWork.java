package unnamed;

/** Work handed over to run later on another thread. */
public final class PendingWork {
    public final Runnable work;

    public PendingWork(Runnable work) {
        this.work = work;
    }

    public static void execute(PendingWork pending) {
        pending.work.run();
    }
}
