package unnamed;

/** Compose ui's LayoutNode: one node of the layout tree. */
public final class LayoutNode {
    public final LayoutNodeDelegate layoutDelegate = new LayoutNodeDelegate();
}
