package unnamed;

import android.graphics.Bitmap;

/** Glide's Target: gets the loaded bitmap. */
public interface BitmapTarget {
    void onResourceReady(Bitmap bitmap);
}
