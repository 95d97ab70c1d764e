package unnamed;

/** A callback taking a throwable; callers name it onError or invoke. */
public interface ErrorCallback {
    void onError(Throwable error);

    default void invoke(Throwable error) {
        onError(error);
    }
}
