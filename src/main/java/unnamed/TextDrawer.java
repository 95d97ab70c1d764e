package unnamed;

// Draws text runs with its current painter.
public final class TextDrawer {
    public Object painter;
}
