package unnamed;

/** Kotlin's Function22: a function of 22 arguments. */
public interface Function22 {
}
