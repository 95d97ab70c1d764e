package unnamed;

import java.util.Comparator;

/** Orders layout nodes by depth, then by identity so distinct nodes never compare equal. */
public final class DepthComparator implements Comparator<Call> {
    public final int kind;

    public DepthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Call a, Call b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
