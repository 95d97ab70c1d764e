/*
 * Joins an int or strings by plain concatenation; a null argument appears as the text null.
 */
package unnamed;

public abstract class StringConcat {
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatAll(String a, String b, String c) {
        return a + b + c;
    }
}
