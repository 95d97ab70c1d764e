package unnamed;

/** Kotlin's Function0. */
public interface Supplier2 {
    Object invoke();
}
