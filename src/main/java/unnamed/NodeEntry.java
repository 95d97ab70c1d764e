package unnamed;

/** Compose's SemanticsNodeWithAdjustedBounds: a node as the current-nodes map holds it. */
public final class NodeEntry {
    public final SemanticNode node;

    public NodeEntry(SemanticNode node) {
        this.node = node;
    }
}
