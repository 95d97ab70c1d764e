package unnamed;

/** Told when a rewarded ad grants its reward. */
public interface AdRewardHandler {
    void onAdReward();
}
