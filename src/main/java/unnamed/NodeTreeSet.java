package unnamed;

import java.util.TreeSet;

/** Layout nodes waiting for a pass, shallowest first; a node's depth must not change while in it. */
public final class NodeTreeSet {
    public final TreeSet<Call> set;

    public NodeTreeSet(DepthComparator comparator) {
        set = new TreeSet<>(comparator);
    }

    public void add(Call node) {
        set.add(node);
    }

    public boolean remove(Call node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
