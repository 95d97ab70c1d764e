package unnamed;

public final class NullChecks {
    /** A view binding's missing required view. */
    public static void throwMissing(String name) {
        throw new NullPointerException("Missing required view: " + name);
    }
}
