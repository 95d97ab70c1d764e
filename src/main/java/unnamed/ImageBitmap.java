package unnamed;

// A bitmap image of the UI toolkit.
public interface ImageBitmap {
}
