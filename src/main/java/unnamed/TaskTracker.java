package unnamed;

/** Counts running tasks (added by the scheduler); runs the idle action when the last one finishes. */
public final class TaskTracker {
    public int running;
    public Runnable onIdle;

    public synchronized void onTaskFinished() {
        if (running > 0) {
            running--;
        }
        if (running == 0 && onIdle != null) {
            onIdle.run();
        }
    }
}
