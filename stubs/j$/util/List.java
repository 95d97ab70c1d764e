// Stand-in for the desugared library's j$.util.List (desugar_jdk_libs): a List's stream and
// spliterator in the j$ types, as the desugared code names them.
package j$.util;

import j$.util.stream.Stream;

public interface List {
    Stream parallelStream_2();

    Spliterator spliterator_2();

    Stream stream_2();
}
