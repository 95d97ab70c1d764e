package unnamed;

/** Compose runtime's PersistentCompositionLocalMap: the CompositionLocal values in scope. */
public interface LocalValueMap {
}
