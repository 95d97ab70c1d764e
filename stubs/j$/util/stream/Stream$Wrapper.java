// Stand-in for the desugared library's j$.util.stream.Stream$Wrapper (desugar_jdk_libs): turns a j$
// Stream back into a platform stream.
package j$.util.stream;

public final class Stream$Wrapper {
    public static java.util.stream.Stream convert(Stream stream) {
        return stream == null ? null : ((Stream$VivifiedWrapper) stream).wrappedValue;
    }
}
