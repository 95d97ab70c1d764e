package unnamed;

/** Compose runtime's CompositionLocalAccessorScope. */
public interface LocalScope {
}
