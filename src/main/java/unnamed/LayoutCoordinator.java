package unnamed;

/**
 * Compose ui's NodeCoordinator: one layer of a node's measure chain; outer is the layer that wraps
 * it. Hit testing goes on to the children, or to a node only near the pointer, through the layer.
 */
public abstract class LayoutCoordinator {
    public LayoutCoordinator outer;

    public abstract void hitChildren(HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer);

    public abstract void hitNear(ModifierNode node, HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer, float distance);
}
