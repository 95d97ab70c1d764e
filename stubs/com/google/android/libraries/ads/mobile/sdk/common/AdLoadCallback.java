// Stand-in for com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback (Google Mobile Ads, not served).
package com.google.android.libraries.ads.mobile.sdk.common;

/** Told whether an ad loaded; here ads never load. */
public interface AdLoadCallback {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(LoadAdError error);
}
