package unnamed;

/** Outcome of applying a theme option. */
public interface ApplyCallback {
    void onSuccess();

    void onError(Throwable throwable);
}
