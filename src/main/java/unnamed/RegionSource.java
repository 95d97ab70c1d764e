package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

/** An image that decodes by region. */
public interface RegionSource {
    Bitmap decodeRegion2(Rect rect, BitmapFactory.Options options);

    int getHeight();

    int getWidth();
}
