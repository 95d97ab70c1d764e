/*
 * Builds a bitmap load by merging option maps and an error drawable, then fetches the URL on the
 * given executor with URLConnection. It decodes the stream with BitmapFactory and reports either
 * the bitmap or the IOException to an ImageRequestFuture. Options come first from the defaults in
 * the constructor and then from each error(...) call. The timeout is read from the options passed
 * to into.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

/** A bitmap request (Glide's RequestBuilder): loads a URL into a future target. */
public final class ImageRequestBuilder extends ImageRequestOptions {
    public final Context context;
    public String url;

    public ImageRequestBuilder(Context context, ImageRequestOptions defaults) {
        this.context = context;
        // The defaults' entries are copied into this builder's own map, so later puts here leave
        // the defaults unchanged.
        options.putAll(defaults.options);
        errorDrawable = defaults.errorDrawable;
    }

    /** load(String) (R8 name R). */
    public ImageRequestBuilder R(String url) {
        this.url = url;
        return this;
    }

    /** Applies more options; later values win. */
    public ImageRequestBuilder error(ImageRequestOptions more) {
        options.putAll(more.options);
        // A null error drawable in more keeps the current one instead of clearing it.
        if (more.errorDrawable != null) {
            errorDrawable = more.errorDrawable;
        }
        return this;
    }

    /** Loads on the executor; the future gets the bitmap or the failure (futures show no error drawable). */
    public void into(ImageRequestFuture target, ImageRequestFuture listener, ImageRequestOptions requestOptions, Executor executor) {
        Object timeout = requestOptions.options.get(ImageLoaderOptions.TIMEOUT);
        // Read from requestOptions, not this builder's map; when it is missing, 2500 ms is used
        // for both the connect and the read timeout.
        int millis = timeout != null ? (Integer) timeout : 2500;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URLConnection connection = new URL(url).openConnection();
                    connection.setConnectTimeout(millis);
                    connection.setReadTimeout(millis);
                    // try-with-resources closes the stream whether decoding succeeds or throws.
                    try (InputStream in = connection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        // decodeStream returns null for data that is not an image; turning that
                        // into an IOException sends it to onLoadFailed like a network error.
                        if (bitmap == null) {
                            throw new IOException("Not an image: " + url);
                        }
                        listener.onResourceReady(bitmap);
                    }
                } catch (IOException e) {
                    listener.onLoadFailed(e);
                }
            }
        });
    }
}
