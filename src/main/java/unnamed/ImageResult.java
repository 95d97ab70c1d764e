package unnamed;

import android.graphics.Bitmap;

/** A decoded theme image; bitmap is null when it could not be read. */
public final class ImageResult {
    public final Bitmap bitmap;

    public ImageResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
