package unnamed;

/** Compose foundation's LazyListLayoutInfo: the last measure pass of a lazy list. */
public final class ListLayoutInfo {
    public final ScrollOrientation orientation;
    public final MeasuredArea viewport;
    public final int startOffset;
    public final int beforePadding;
    /** Whether items or space lie past the viewport's end. */
    public final boolean canScrollForward;

    public ListLayoutInfo(ScrollOrientation orientation, MeasuredArea viewport, int startOffset, int beforePadding, boolean canScrollForward) {
        this.orientation = orientation;
        this.viewport = viewport;
        this.startOffset = startOffset;
        this.beforePadding = beforePadding;
        this.canScrollForward = canScrollForward;
    }
}
