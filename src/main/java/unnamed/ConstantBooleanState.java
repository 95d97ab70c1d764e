package unnamed;

/** A state whose value never changes. */
public final class ConstantBooleanState {
    public final boolean value;

    public ConstantBooleanState(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
