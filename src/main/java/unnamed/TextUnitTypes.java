package unnamed;

/** Compose TextUnitType values: 0 unspecified, 1L << 32 sp, 2L << 32 em. */
public final class TextUnitTypes {
    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
