package unnamed;

/** Kotlin's Function1 under the name semantics blocks use. */
public interface UnaryFunction extends ImageFactory {
}
