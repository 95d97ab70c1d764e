package unnamed;

/** Compose ui's LayoutNodeLayoutDelegate: the node's measure state; measureResult is its last size. */
public final class LayoutNodeDelegate {
    public MeasureResult measureResult = new MeasureResult(0, 0);
}
