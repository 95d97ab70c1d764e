// Stand-in for the desugared library's j$.util.Spliterator$Wrapper (desugar_jdk_libs): turns a j$
// Spliterator back into a platform one.
package j$.util;

public final class Spliterator$Wrapper {
    public static java.util.Spliterator convert(Spliterator spliterator) {
        return spliterator == null ? null : ((Spliterator$VivifiedWrapper) spliterator).wrappedValue;
    }
}
