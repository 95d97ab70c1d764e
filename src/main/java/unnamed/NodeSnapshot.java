package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

/** Compose's SemanticsNodeCopy: a node's properties and which children were there, at one pass. */
public final class NodeSnapshot {
    public final SemanticConfig config;
    // The properties as they were (config itself keeps changing).
    public final LinkedHashMap props;
    public final HashSet<Integer> childIds = new HashSet<>();

    public NodeSnapshot(SemanticNode node, IntKeyMap currentNodes) {
        this.config = node.config;
        this.props = new LinkedHashMap(node.config.props);
        for (SemanticNode child : node.children) {
            if (currentNodes.get(child.id) != null) {
                childIds.add(child.id);
            }
        }
    }
}
