package unnamed;

/** A callback taking a throwable. */
public interface ErrorCallback {
    void invoke(Throwable error);
}
