package unnamed;

/** An image request as the request tracker sees it (Glide's Request). */
public interface Target {
    boolean isDone();

    boolean isCancelled();

    /** Stops the request and frees what it holds. */
    void clear();

    /** Starts (or restarts) the request. */
    void begin();

    /** The request failed (for example out of memory): what it holds is freed. */
    default void onError(Throwable error) {
        clear();
    }
}
