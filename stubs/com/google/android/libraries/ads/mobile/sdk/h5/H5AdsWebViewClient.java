// Stand-in for the Google Mobile Ads SDK's H5AdsWebViewClient: ads never load here, so an H5 ads
// event is only logged.
package com.google.android.libraries.ads.mobile.sdk.h5;

import android.util.Log;
import android.webkit.WebViewClient;

public class H5AdsWebViewClient extends WebViewClient {
    public static void b(H5AdsWebViewClient client, String event) {
        Log.d("H5AdsWebViewClient", "H5 ads event ignored: " + event);
    }
}
