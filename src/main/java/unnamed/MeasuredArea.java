package unnamed;

/** Compose ui's IntSize: a measured width and height in pixels. */
public final class MeasuredArea {
    private final int width;
    private final int height;

    public MeasuredArea(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
