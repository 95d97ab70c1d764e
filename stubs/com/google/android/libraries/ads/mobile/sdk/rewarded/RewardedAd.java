// Stand-in for com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd (library not served).
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public class RewardedAd {
}
