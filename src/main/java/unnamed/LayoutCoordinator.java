package unnamed;

/** Compose ui's NodeCoordinator: one layer of a node's measure and hit-test chain; outer wraps it. */
public abstract class LayoutCoordinator {
    public LayoutCoordinator outer;

    public abstract void hitChildren(HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer);

    public abstract void hitNear(ModifierNode node, HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer, float distance);
}
