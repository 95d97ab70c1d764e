package unnamed;

// Prefetch state of a lazy layout.
public final class PrefetchState {
}
