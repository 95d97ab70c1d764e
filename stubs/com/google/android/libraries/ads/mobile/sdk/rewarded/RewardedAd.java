// Stand-in for com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd (Google Mobile Ads, not served).
package com.google.android.libraries.ads.mobile.sdk.rewarded;

/** A loaded rewarded ad; never produced here, since ads never load. */
public class RewardedAd {
    public Object adEventCallback;

    public void setAdEventCallback(Object callback) {
        adEventCallback = callback;
    }
}
