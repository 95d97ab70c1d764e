// Stand-in for the desugared library's j$.util.Spliterator (desugar_jdk_libs).
package j$.util;

public interface Spliterator {
}
