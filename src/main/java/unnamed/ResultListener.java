package unnamed;

public interface ResultListener {
    void onSuccess();

    /** A value the listener observes was published. */
    void onResult(Object value);
}
