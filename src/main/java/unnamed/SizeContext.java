package unnamed;

// The size that scaled values are taken against.
public final class SizeContext {
    public final double size;

    public SizeContext(double size) {
        this.size = size;
    }
}
