// Stand-in for the Google Mobile Ads SDK's rewarded RewardItem (not served): the reward a rewarded ad grants.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
}
