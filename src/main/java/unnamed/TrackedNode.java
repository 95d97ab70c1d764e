package unnamed;

/** A node whose state a transaction commits; its owner records the pending states. */
public final class TrackedNode {
    public final NodeOwner owner;
    public NodeState committedState;

    public TrackedNode(NodeOwner owner) {
        this.owner = owner;
    }
}
