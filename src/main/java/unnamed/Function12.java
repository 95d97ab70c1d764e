package unnamed;

/** Kotlin's Function12: a function of 12 arguments. */
public interface Function12 {
}
