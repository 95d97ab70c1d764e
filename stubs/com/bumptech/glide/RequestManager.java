// Stand-in for Glide's RequestManager (not served): starts image requests with default options.
package com.bumptech.glide;

import android.content.Context;

import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestOptions;

public final class RequestManager {
    private final Context context;
    private ImageRequestOptions defaults = new ImageRequestOptions();

    public RequestManager(Context context) {
        this.context = context;
    }

    /** applyDefaultRequestOptions (R8 name n). */
    public RequestManager n(ImageRequestOptions options) {
        defaults = options;
        return this;
    }

    /** asBitmap (R8 name b). */
    public ImageRequestBuilder b() {
        return new ImageRequestBuilder(context, defaults);
    }
}
