// Stand-in for the desugared library's j$.util.stream.Stream (desugar_jdk_libs).
package j$.util.stream;

public interface Stream {
}
