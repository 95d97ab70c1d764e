package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class AppUtils {
    // The display metrics of the context; density is its pixels per dp.
    public static DisplayMetrics getInstance(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The value the node's composition provides for key, or null when none is provided. */
    public static Object readLocal(ColorResolvingNode node, Object key) {
        return node.locals.get(key);
    }
}
