package unnamed;

/** A node's state as its owner recorded it in a transaction. */
public final class NodeState {
    public final Object value;

    public NodeState(Object value) {
        this.value = value;
    }
}
