package unnamed;

// Parameters of a drawing pass.
public final class CanvasParams {
}
