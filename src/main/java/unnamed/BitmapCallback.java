package unnamed;

import android.graphics.Bitmap;

/** Told the result of a bitmap load. */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);

    void onError(Throwable e);
}
