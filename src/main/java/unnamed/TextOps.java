/*
 * Java-callable wrappers over Kotlin string helpers for splitting on delimiters, trimming
 * whitespace, searching for a substring and taking the text after a delimiter.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class TextOps {
    /** The defaults mask (6) leaves ignoreCase at false and limit at 0. */
    public static List<String> split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Kotlin returns the part after the first occurrence of the delimiter, so "a=b=c" with "="
     * gives "b=c"; without the delimiter it returns missingDelimiterValue.
     */
    public static String substringAfter(String string, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(string, delimiter, missingDelimiterValue);
    }
}
