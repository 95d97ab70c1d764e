package unnamed;

/** Kotlin's Function6: a function of 6 arguments. */
public interface Function6 {
}
