package unnamed;

/**
 * Receives a result once it is ready.
 */
public interface ResultCallback {
    void onResult(Object result);
}
