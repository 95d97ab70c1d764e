package unnamed;

/** Float arithmetic shorthands. */
public final class FloatOps {
    private FloatOps() {
    }

    /** value · scale / divisor + offset. */
    public static float scaleOffset(float value, float scale, float divisor, float offset) {
        return value * scale / divisor + offset;
    }
}
