package unnamed;

/** Provides a value. */
public interface ValueProvider {
    /** The value; a provider without one of its own provides itself. */
    default Object invoke() {
        return this;
    }
}
