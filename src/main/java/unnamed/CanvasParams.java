package unnamed;

// Parameters of a drawing pass: Compose's CanvasDrawScope, which a layer's draw block receives.
public final class CanvasParams {
    public final Renderer renderer = new Renderer();
}
