package unnamed;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/** Options of an image request (Glide's RequestOptions): option values and the error drawable. */
public class ImageRequestOptions {
    public final HashMap<String, Object> options = new HashMap<>();
    public Drawable errorDrawable;

    public ImageRequestOptions set(String option, Object value) {
        options.put(option, value);
        return this;
    }

    /** error(Drawable) (R8 name x). */
    public ImageRequestOptions x(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }
}
