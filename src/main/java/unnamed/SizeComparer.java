package unnamed;

/** Compose ui's IntSize equality on packed sizes. */
public final class SizeComparer {
    public static boolean sizesEqual(long first, long second) {
        return first == second;
    }
}
