package unnamed;

/** Compose's DrawTransform: moves and scales what is drawn after. */
public interface CanvasTransform {
    void translate(float dx, float dy);

    void scale(float scaleX, float scaleY);
}
