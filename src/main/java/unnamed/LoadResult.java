package unnamed;

/**
 * The outcome of a load: its value, or the error that stopped it. status counts the load's steps
 * for listeners that track it; 2 means loaded.
 */
public final class LoadResult {
    public final Object value;
    public final Throwable error;
    public int status;

    public LoadResult(Object value) {
        this.value = value;
        this.error = null;
        this.status = 2;
    }

    public LoadResult(Throwable error) {
        this.value = null;
        this.error = error;
    }
}
