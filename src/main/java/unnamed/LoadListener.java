package unnamed;

/** Told when a load ends. */
public interface LoadListener {
    void onSuccess();

    void onError(Throwable error);

    /** The same success, under its other name. */
    default void onSuc() {
        onSuccess();
    }
}
