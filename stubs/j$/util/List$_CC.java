// Stand-in for the desugared library's j$.util.List$-CC (desugar_jdk_libs): List's default methods
// for desugared classes.
package j$.util;

import java.util.Spliterators;

public final class List$_CC {
    public static Spliterator $default$spliterator(java.util.List list) {
        return Spliterator$VivifiedWrapper.convert(Spliterators.spliterator(list, java.util.Spliterator.ORDERED));
    }
}
