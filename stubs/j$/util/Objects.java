// Stand-in for the desugar runtime's j$.util.Objects (not served): java.util.Objects under the
// name that desugared code calls.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }
}
