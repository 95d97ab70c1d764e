package unnamed;

import android.graphics.Bitmap;

/** A decoded bitmap handed to the view that shows it. */
public final class BitmapResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
