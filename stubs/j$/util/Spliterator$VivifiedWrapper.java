// Stand-in for the desugared library's j$.util.Spliterator$VivifiedWrapper (desugar_jdk_libs): a
// j$ Spliterator over a platform one.
package j$.util;

public final class Spliterator$VivifiedWrapper implements Spliterator {
    public final java.util.Spliterator wrappedValue;

    private Spliterator$VivifiedWrapper(java.util.Spliterator wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static Spliterator convert(java.util.Spliterator spliterator) {
        return spliterator == null ? null : new Spliterator$VivifiedWrapper(spliterator);
    }
}
