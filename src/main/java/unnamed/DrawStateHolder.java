package unnamed;

/** Kotlin's Function1 under the name that draw blocks and connection-closed callbacks use. */
public interface DrawStateHolder extends ImageFactory {
}
