package unnamed;

/** Gets a bitmap once it is ready. */
public interface BitmapCallback {
    void onBitmap(android.graphics.Bitmap bitmap);
}
