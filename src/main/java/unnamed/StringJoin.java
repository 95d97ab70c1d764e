/*
 * Concatenates two or three strings, or appends a value and suffix to a builder and returns its
 * text.
 */
package unnamed;

/** String concatenation helpers as Kotlin templates compile them. */
public abstract class StringJoin {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The result also holds whatever the builder already contained.
     */
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
