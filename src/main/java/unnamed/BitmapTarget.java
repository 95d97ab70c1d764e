package unnamed;

/** Glide's Target: gets the loaded bitmap. */
public interface BitmapTarget {
    void onResourceReady(android.graphics.Bitmap bitmap);
}
