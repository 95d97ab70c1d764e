/*
 * Appends a float and one character, then returns all the builder's text.
 */
package unnamed;

public abstract class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
