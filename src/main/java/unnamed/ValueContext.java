package unnamed;

// Priority of a scroll against others on the same state.
public enum ValueContext {
    Default
}
