package unnamed;

import java.util.Collection;

/** Collection checks the callers share. */
public abstract class AdPreferenceUtil {
    public static boolean isNotEmpty(Collection items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection items) {
        return isEmpty(items);
    }
}
