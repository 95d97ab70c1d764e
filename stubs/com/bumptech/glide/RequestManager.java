// Stand-in for Glide's RequestManager (com.bumptech.glide, not served): starts image requests.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** Requests are of the app's generated API type, as with a generated Glide module. */
    public RequestBuilder load(String url) {
        return new unnamed.GlideRequest(context, url);
    }
}
