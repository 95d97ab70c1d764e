package unnamed;

/** Told about each finished network request. */
public interface RequestFinishedObserver {
    void onRequestFinished(FinishedRequestInfo info);
}
