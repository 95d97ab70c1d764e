package unnamed;

public final class ComposeUnitHelper {
    /** Wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
