package unnamed;

/** Compose ui's Constraints, packed in a long: min and max width, then min and max height, 16 bits each. */
public final class ConstraintValues {
    public static int maxWidth(long constraints) {
        return (int) ((constraints >>> 16) & 0xFFFF);
    }
}
