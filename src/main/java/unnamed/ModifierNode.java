package unnamed;

/** Compose ui's Modifier.Node: one node of a layout's modifier chain; kindSet holds its node-kind bits. */
public class ModifierNode extends BufferItem {
    public final int kindSet;
    public ModifierNode child;

    public ModifierNode(int kindSet) {
        this.kindSet = kindSet;
    }
}
