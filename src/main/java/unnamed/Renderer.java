package unnamed;

/** Compose's DrawContext: the drawing size (packed, see Float2) and its transform. */
public interface Renderer {
    CanvasTransform getTransform();

    long getSize();

    void setSize(long size);
}
