package unnamed;

/** Takes a decoded bitmap. */
public interface BitmapConsumer {
    void accept(android.graphics.Bitmap bitmap);
}
