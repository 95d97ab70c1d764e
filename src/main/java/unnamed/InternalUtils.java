package unnamed;

public final class InternalUtils {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
