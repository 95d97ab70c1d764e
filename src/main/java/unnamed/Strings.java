package unnamed;

import kotlin.text.StringsKt;

public abstract class Strings {
    // The same log tag as LogTags.tagWithPrefix.
    public static String prefixed(String tag) {
        return LogTags.tagWithPrefix(tag);
    }

    // WorkManager's logger.
    public static java.util.logging.Logger get() {
        return java.util.logging.Logger.getLogger("WM");
    }

    public static String substringAfter(String string, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(string, delimiter, missingDelimiterValue);
    }

    /** The defaults mask (6) leaves ignoreCase at false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
