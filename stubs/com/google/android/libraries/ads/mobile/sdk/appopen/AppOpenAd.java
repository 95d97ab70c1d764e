// Stand-in for the Google Mobile Ads SDK's AppOpenAd: holds its event callback; no ad content is
// ever loaded or shown.
package com.google.android.libraries.ads.mobile.sdk.appopen;

public final class AppOpenAd {
    private AppOpenAdEventCallback callback;

    public void setAdEventCallback(AppOpenAdEventCallback callback) {
        this.callback = callback;
    }
}
