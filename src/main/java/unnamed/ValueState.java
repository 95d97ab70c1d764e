package unnamed;

/** Compose runtime's State: a value that composition reads. */
public interface ValueState {
    Object getValue();
}
