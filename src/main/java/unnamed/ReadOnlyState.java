package unnamed;

/** Kotlin's asStateFlow: a read-only view of a MutableState. */
public final class ReadOnlyState {
    public final MutableState source;

    public ReadOnlyState(MutableState source) {
        this.source = source;
    }

    public Object getValue() {
        return this.source.getValue();
    }
}
