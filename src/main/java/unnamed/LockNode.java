package unnamed;

/** A lock request; the lock's head node keeps the request that holds it. */
public final class LockNode {
    public LockNode holder;
    public boolean released;
}
