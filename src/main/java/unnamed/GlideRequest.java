package unnamed;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;

/** The request type of the app's generated Glide API. */
public final class GlideRequest extends RequestBuilder {
    public GlideRequest(Context context, String url) {
        super(context, url);
    }
}
