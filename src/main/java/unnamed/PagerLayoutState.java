package unnamed;

/** A pager's state; layoutHandle is set once its layout node is attached. */
public final class PagerLayoutState {
    public LayoutHandle layoutHandle;
}
