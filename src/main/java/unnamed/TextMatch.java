/*
 * Java-callable wrappers over Kotlin's string equality and prefix checks, each with a switch for
 * ignoring case.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class TextMatch {
    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
