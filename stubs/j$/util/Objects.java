// Stand-in for j$.util.Objects, the desugar runtime's copy of java.util.Objects.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
