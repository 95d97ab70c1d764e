package unnamed;

// A canvas wrapped for drawing.
public final class CanvasWrapper {
}
