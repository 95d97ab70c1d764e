package unnamed;

import java.util.Random;

/** Small float helpers shared by animations. */
public final class MathHelper {
    private MathHelper() {
    }

    /** A random value in [-offset, width - offset). */
    public static float randomSpread(Random random, float width, float offset) {
        return random.nextFloat() * width - offset;
    }

    /** value · scale · factor + base. */
    public static float mulAdd(float value, float scale, float factor, float base) {
        return value * scale * factor + base;
    }

    /** The share of range reached at fraction: range less the (whole - fraction) part still to go. */
    public static float mix(float whole, float fraction, float range, float unused) {
        return range - (whole - fraction) * range;
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
