package unnamed;

public abstract class OffsetHelper {
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static android.widget.Toast makeToast(android.content.Context context, int duration, String text) {
        return android.widget.Toast.makeText(context, text, duration);
    }

    /** Compose's Offset: x's float bits in the high half, y's in the low. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.Unspecified: both halves NaN. */
    public static boolean isUnspecified(long offset) {
        return Float.isNaN(Numbers.getX(offset)) && Float.isNaN(Numbers.getY(offset));
    }

    /** An Offset from x and y. */
    public static long offset(float x, float y) {
        return pack(x, y);
    }

    /** A CornerRadius from its x and y radii, packed as an Offset. */
    public static long cornerRadius(float x, float y) {
        return pack(x, y);
    }
}
