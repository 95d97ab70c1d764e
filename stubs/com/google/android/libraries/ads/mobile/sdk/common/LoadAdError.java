// Stand-in for com.google.android.libraries.ads.mobile.sdk.common.LoadAdError (Google Mobile Ads, not served).
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
