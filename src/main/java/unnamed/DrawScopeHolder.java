package unnamed;

/** Compose ui-graphics' CanvasDrawScope: the scope a layer's draw block draws through; canvas is the pass's canvas. */
public final class DrawScopeHolder {
    public DrawCallback canvas;
}
