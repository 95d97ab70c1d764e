// Stand-in for the desugared library's j$.util.stream.IntStream$Wrapper (desugar_jdk_libs):
// turns a j$ IntStream back into a platform stream.
package j$.util.stream;

public final class IntStream$Wrapper {
    // Every j$ IntStream here wraps a platform stream, so converting back unwraps it.
    public static java.util.stream.IntStream convert(IntStream stream) {
        return stream == null ? null : ((IntStream$VivifiedWrapper) stream).wrappedValue;
    }
}
