package unnamed;

/** Kotlin's Function2; a suspend block of one argument takes its continuation second. */
public interface ValueRequest {
    Object invoke(Object p1, Object p2);
}
