package unnamed;

/** Compose's Color for sRGB: the ARGB int in the high 32 bits of a long. */
public final class ColorValues {
    private ColorValues() {
    }

    public static long of(int argb) {
        return (long) argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The same colour with the alpha (0..1) replaced. */
    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return of((a << 24) | (toArgb(color) & 0xFFFFFF));
    }
}
