package unnamed;

/** Compose ui-graphics' CanvasHolder: one reusable canvas wrapper, pointed at each pass's platform canvas. */
public final class CanvasHolder {
    public final CanvasWrapper wrapper = new CanvasWrapper();
}
