// Stand-in for the desugared library's j$.util.stream.IntStream (desugar_jdk_libs).
package j$.util.stream;

public interface IntStream {
}
