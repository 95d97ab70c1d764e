package unnamed;

/** Compose ui's node-chain walks. */
public final class NodeUtils {
    /** The first node after node, inward along the chain, that has a kind in type; null if none. */
    public static ModifierNode findNext(ModifierNode node, int type) {
        for (ModifierNode next = node.child; next != null; next = next.child) {
            if ((next.kindSet & type) != 0) {
                return next;
            }
        }
        return null;
    }
}
