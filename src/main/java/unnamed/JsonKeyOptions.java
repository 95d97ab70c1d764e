package unnamed;

/**
 * The key names a JSON reader selects from; a key's index is its place in strings.
 */
public final class JsonKeyOptions {
    public final String[] strings;

    private JsonKeyOptions(String[] strings) {
        this.strings = strings;
    }

    public static JsonKeyOptions of(String... names) {
        return new JsonKeyOptions(names.clone());
    }
}
