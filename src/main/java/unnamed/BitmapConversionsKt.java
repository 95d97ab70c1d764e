/*
 * Wraps an Android Bitmap as an ImageBitmap; toImageBitmap throws NullPointerException on null,
 * while toImageBitmapOrNull returns null instead.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConversionsKt {
    public static final ImageBitmap toImageBitmap(Bitmap bitmap) {
        bitmap.getClass();
        return new AndroidImageBitmap(bitmap);
    }

    public static final ImageBitmap toImageBitmapOrNull(Bitmap bitmap) {
        if (bitmap != null) {
            return new AndroidImageBitmap(bitmap);
        }
        return null;
    }
}
