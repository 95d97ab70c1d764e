package unnamed;

public abstract class OffsetHelper {
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static android.widget.Toast makeToast(android.content.Context context, int duration, String text) {
        return android.widget.Toast.makeText(context, text, duration);
    }
}
