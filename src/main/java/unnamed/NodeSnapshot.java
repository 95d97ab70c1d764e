package unnamed;

import java.util.HashSet;

/** Compose's SemanticsNodeCopy: a node's properties and which children were there, at one pass. */
public final class NodeSnapshot {
    public final SemanticConfig config;
    public final HashSet<Integer> childIds = new HashSet<>();

    public NodeSnapshot(SemanticNode node, IntKeyMap currentNodes) {
        this.config = node.config;
        for (SemanticNode child : node.children) {
            if (currentNodes.get(child.id) != null) {
                childIds.add(child.id);
            }
        }
    }
}
