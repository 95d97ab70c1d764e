package unnamed;

public abstract class Strings {
    // The same log tag as LogTags.tagWithPrefix.
    public static String prefixed(String tag) {
        return LogTags.tagWithPrefix(tag);
    }
}
