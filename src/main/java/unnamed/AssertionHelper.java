package unnamed;

/** Fails a broken internal invariant. */
public final class AssertionHelper {
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
