package unnamed;

/** Kotlin's StringsKt.contains(CharSequence, CharSequence, ignoreCase). */
public abstract class StringUtils {
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }
}
