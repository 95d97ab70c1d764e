package unnamed;

/** Owns tracked nodes and the states recorded for them in the current transaction. */
public final class NodeOwner {
    public final NodeMap nodeStates = new NodeMap();
}
