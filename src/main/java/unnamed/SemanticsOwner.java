package unnamed;

/** Compose's SemanticsOwner: the root of a view's semantics tree. */
public final class SemanticsOwner {
    private final SemanticNode rootNode;

    public SemanticsOwner(SemanticNode rootNode) {
        this.rootNode = rootNode;
    }

    public SemanticNode getRootNode() {
        return rootNode;
    }
}
