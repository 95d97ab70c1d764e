/*
 * Decodes theme images from file paths through one shared instance, and estimates whether an image
 * is dark.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.util.HashMap;

/** Decodes theme images by file key, each once. */
public final class ThemeResolver {
    private static final ThemeResolver INSTANCE = new ThemeResolver();
    private final HashMap<String, ImageResult> cache = new HashMap<>();

    public static ThemeResolver getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two callers asking for the same path get a single decode. A failed decode
     * is cached as a null bitmap and is not retried.
     */
    public synchronized ImageResult resolve(String key) {
        ImageResult result = cache.get(key);
        if (result == null) {
            result = new ImageResult(BitmapFactory.decodeFile(key));
            cache.put(key, result);
        }
        return result;
    }

    /** Whether the image is dark on average: mean luminance of a sample grid below one half. */
    public boolean isDark(ImageResult image) {
        Bitmap bitmap = image.bitmap;
        if (bitmap == null) {
            // An image that failed to decode counts as light.
            return false;
        }
        double sum = 0;
        int count = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                // Sixty-four samples span the first to the last pixel. For a width of 100, the
                // columns are 0, 14, 28, 42, 56, 70, 84 and 99.
                int c = bitmap.getPixel(x * (bitmap.getWidth() - 1) / 7, y * (bitmap.getHeight() - 1) / 7);
                // Rec. 601 weights scaled to 0..1, so pure white adds 1.0 and pure black adds 0.
                sum += (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255.0;
                count++;
            }
        }
        return sum / count < 0.5;
    }
}
