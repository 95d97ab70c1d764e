// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener (not served); an ad never loads here, so it is never called.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
