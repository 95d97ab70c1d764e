/*
 * Crops a bitmap to an optional rectangle and hands the result to a receiver through
 * CallbackUtils.deliverBitmap. When cropRect is null, the original bitmap is delivered unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Crops the decoded bitmap to the rect (the whole bitmap when rect is null) and delivers it. */
public final class CropBitmapTask implements Runnable {
    public final TypedWrapper owner;
    public final BitmapReceiver callback;
    public final Bitmap bitmap;
    public final Rect cropRect;

    public CropBitmapTask(TypedWrapper owner, BitmapReceiver callback, Bitmap bitmap, Rect cropRect) {
        this.owner = owner;
        this.callback = callback;
        this.bitmap = bitmap;
        this.cropRect = cropRect;
    }

    @Override
    public void run() {
        Bitmap result = bitmap;
        if (cropRect != null) {
            // Works on a copy, so intersect never alters the caller's cropRect.
            Rect rect = new Rect(cropRect);
            // Clamps the rect to the bitmap bounds. For example, a 100x80 bitmap with rect
            // (50,50,200,200) becomes (50,50,100,80), which gives a 50x30 crop.
            rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        }
        CallbackUtils.deliverBitmap(callback, result);
    }
}
