package unnamed;

// State a scoped node holds.
public final class ScopeState {
}
