package unnamed;

/** A request callback run on the fallback executor. */
public interface FallbackCallback {
    void run();
}
