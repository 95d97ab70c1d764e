package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class CallbackUtils {
    /** Hands the bitmap (or null on failure) to the callback on the main thread. */
    public static void deliverBitmap(BitmapReceiver callback, Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onBitmapDecoded(bitmap);
            }
        });
    }
}
