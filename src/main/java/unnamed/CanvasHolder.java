package unnamed;

/** Compose ui-graphics' CanvasHolder: one reusable canvas wrapper, pointed at each pass's platform canvas. */
public final class CanvasHolder {
    public final CanvasWrapper wrapper = new CanvasWrapper();
    /** The same wrapper, under the name the RenderNode layer uses. */
    public final CanvasWrapper canvas = wrapper;
}
