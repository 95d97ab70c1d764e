package unnamed;

/** Outcome of applying a theme option. */
public interface ApplyCallback {
    void onSuccess();

    void onError(Throwable throwable);

    /** The same success under the name the apply task calls it by. */
    default void onApplied() {
        onSuccess();
    }
}
