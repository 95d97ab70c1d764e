package unnamed;

/** Kotlin's Function1; a suspend block of no arguments takes its continuation here. */
public interface ImageFactory {
    Object invoke(Object p1);
}
