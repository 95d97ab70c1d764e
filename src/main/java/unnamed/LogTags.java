package unnamed;

public abstract class LogTags {
    // "WM-" plus the tag, cut to the platform's limit of 23 characters for a log tag.
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
