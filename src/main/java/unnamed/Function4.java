package unnamed;

/** Kotlin's Function4: a function of 4 arguments. */
public interface Function4 {
}
