package unnamed;

/** Compose ui's MeasureResult: a measured size in pixels. */
public final class MeasureResult {
    public final int width;
    public final int height;

    public MeasureResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
