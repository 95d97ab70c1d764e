// Stand-in for the desugared library's j$.util.stream.Stream$VivifiedWrapper (desugar_jdk_libs): a
// j$ Stream over a platform stream.
package j$.util.stream;

public final class Stream$VivifiedWrapper implements Stream {
    public final java.util.stream.Stream wrappedValue;

    private Stream$VivifiedWrapper(java.util.stream.Stream wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static Stream convert(java.util.stream.Stream stream) {
        return stream == null ? null : new Stream$VivifiedWrapper(stream);
    }
}
