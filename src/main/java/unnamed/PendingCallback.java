package unnamed;

/** Gets the outcome of a pending job; null when there is none to report. */
public interface PendingCallback {
    void onComplete(Object result);
}
