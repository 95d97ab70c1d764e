package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** The bytes of an image at a uri, for setting it as the wallpaper. */
public final class ImageUriSource {
    public final Context context;
    public final Uri uri;

    public ImageUriSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public InputStream open() throws IOException {
        return context.getContentResolver().openInputStream(uri);
    }
}
