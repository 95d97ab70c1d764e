// Stand-in for Glide's RequestManager (com.bumptech.glide, not served): starts image requests with default options.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

import unnamed.GlideRequest;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestOptions;

public class RequestManager {
    final Context context;
    private ImageRequestOptions defaults = new ImageRequestOptions();

    public RequestManager(Context context) {
        this.context = context;
    }

    /** Requests are of the app's generated API type, as with a generated Glide module. */
    public RequestBuilder load(String url) {
        return new GlideRequest(context, url);
    }

    /** Drops the view's image and any load still on its way to it. */
    public void clear(View view) {
        view.setTag(R.id.glide_request, null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }

    /** The options each request started here takes. */
    public RequestManager applyDefaultRequestOptions(ImageRequestOptions options) {
        defaults = options;
        return this;
    }

    /** A request whose result is a Bitmap, with the default options. */
    public ImageRequestBuilder asBitmap() {
        return new ImageRequestBuilder(context, defaults);
    }
}
