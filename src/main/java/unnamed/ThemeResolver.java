package unnamed;

import android.graphics.BitmapFactory;

import java.util.HashMap;

/** Decodes theme images by file key, each once. */
public final class ThemeResolver {
    private static final ThemeResolver INSTANCE = new ThemeResolver();
    private final HashMap<String, ImageResult> cache = new HashMap<>();

    public static ThemeResolver getInstance() {
        return INSTANCE;
    }

    public synchronized ImageResult resolve(String key) {
        ImageResult result = cache.get(key);
        if (result == null) {
            result = new ImageResult(BitmapFactory.decodeFile(key));
            cache.put(key, result);
        }
        return result;
    }
}
