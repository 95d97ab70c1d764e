// Stand-in for the Google Mobile Ads SDK's OnH5AdsEventListener (H5 game ads events).
package com.google.android.libraries.ads.mobile.sdk.h5;

public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
