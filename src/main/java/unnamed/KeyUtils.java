package unnamed;

/** Builds per-widget preference keys: prefix + widget id + suffix. */
public final class KeyUtils {
    public static String buildKey(int widgetId, String prefix, String suffix) {
        return prefix + widgetId + suffix;
    }
}
