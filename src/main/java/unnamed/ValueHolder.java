package unnamed;

/** Compose runtime's ValueHolder: how a CompositionLocal's provided value is held. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
