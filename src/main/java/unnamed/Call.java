package unnamed;

/** A layout node as the depth-sorted set sees it: attached or not, and its depth in the tree. */
public class Call {
    public boolean attached;
    public int depth;

    public boolean isAttached() {
        return attached;
    }
}
