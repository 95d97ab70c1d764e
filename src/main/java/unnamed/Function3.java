package unnamed;

/** Kotlin's Function3: a function of 3 arguments. */
public interface Function3 {
}
