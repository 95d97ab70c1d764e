package unnamed;

public abstract class StringBuilders {
    // A builder holding prefix, value and then suffix, for the caller to go on appending.
    public static StringBuilder begin(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
