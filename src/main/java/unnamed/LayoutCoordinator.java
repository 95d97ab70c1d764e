package unnamed;

/** Compose ui's NodeCoordinator: one layer of a node's measure chain; outer is the layer that wraps it. */
public class LayoutCoordinator {
    public LayoutCoordinator outer;
}
