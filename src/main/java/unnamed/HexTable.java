/*
 * Holds the sixteen lowercase hexadecimal digits, so a value from 0 to 15 indexes its digit.
 */
package unnamed;

public abstract class HexTable {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
