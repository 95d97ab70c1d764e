package unnamed;

import android.graphics.Bitmap;

// An ImageBitmap backed by a platform Bitmap.
public final class AndroidImageBitmap implements ImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
