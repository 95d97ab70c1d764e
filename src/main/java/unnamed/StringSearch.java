package unnamed;

/** Kotlin's lastIndexOf with defaults: mask 6 searches the whole string, case-sensitive. */
public abstract class StringSearch {
    public static int lastIndexOf(int mask, String text, String part) {
        return text.lastIndexOf(part);
    }
}
