package unnamed;

/** Compose ui-graphics' CanvasDrawScope.DrawParams: what a draw pass draws with. */
public final class Renderer {
    public DensityScope density;
    public LayoutDirectionHolder layoutDirection;
    public DrawScopeHolder layer;
    public long size;
    public DrawCallback canvas;

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public void setLayoutDirection(LayoutDirectionHolder layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCanvas(DrawCallback canvas) {
        this.canvas = canvas;
    }
}
