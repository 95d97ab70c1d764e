package unnamed;

import java.util.ArrayList;

/** Compose's SemanticsNode: its id, properties and children. */
public final class SemanticNode {
    public final int id;
    public final SemanticConfig config = new SemanticConfig();
    public final ArrayList<SemanticNode> children = new ArrayList<>();

    public SemanticNode(int id) {
        this.id = id;
    }
}
