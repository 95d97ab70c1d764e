package unnamed;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

/** Loads a rewarded ad and keeps it; loadState is "suc", "fail" or empty while loading. */
public final class RewardedAdLoader {
    public RewardedAd rewardedAd;
    public String loadState = "";
    public Object adEventCallback;
}
