package unnamed;

// A computed width and height in pixels.
public final class ComputedSize {
    public float width;
    public float height;
}
