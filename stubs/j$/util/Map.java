// Stand-in for the desugared library's j$.util.Map (desugar_jdk_libs): the desugared Map type; its
// default methods come from Map$-CC.
package j$.util;

public interface Map {
}
