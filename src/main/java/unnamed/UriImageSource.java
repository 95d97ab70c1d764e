package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.InputStream;

/** An image to preview, read from a content or file uri; loaded tells whether it decoded. */
public final class UriImageSource {
    public final Context context;
    public final Uri uri;
    public String path;
    public volatile boolean loaded;

    public UriImageSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Decodes the image; null when it can't be read. */
    public Drawable load() {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            loaded = bitmap != null;
            return loaded ? new BitmapDrawable(context.getResources(), bitmap) : null;
        } catch (Exception e) {
            loaded = false;
            return null;
        }
    }
}
