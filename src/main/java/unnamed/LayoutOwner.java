package unnamed;

/** Compose ui's AlignmentLinesOwner: a layout node as its alignment lines see it. */
public interface LayoutOwner {
    LayoutCoordinator getInnerCoordinator();

    LayoutOwner getParentOwner();

    void requestMeasure();

    void requestLayout();

    LayoutModifierNode getLineTracker();

    void forEachChildOwner(ImageFactory visitor);
}
