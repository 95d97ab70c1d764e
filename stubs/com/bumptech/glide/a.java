// Stand-in for Glide's entry class Glide (R8 name a; Glide is not served): request managers per context.
package com.bumptech.glide;

import android.content.Context;

public final class a {
    /** Glide.with(context) (R8 name h). */
    public static RequestManager h(Context context) {
        return new RequestManager(context);
    }
}
