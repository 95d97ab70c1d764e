package unnamed;

import android.graphics.Bitmap;

/** Receives a decoded bitmap, or null when decoding failed. */
public interface BitmapReceiver {
    void onBitmapDecoded(Bitmap bitmap);
}
