// Stand-in for the desugared library's j$.lang.Iterable$-CC (desugar_jdk_libs): Iterable's default
// methods for desugared classes.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_CC {
    public static void $default$forEach(Iterable iterable, Consumer action) {
        for (Object item : iterable) {
            action.accept(item);
        }
    }
}
