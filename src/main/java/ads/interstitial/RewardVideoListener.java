/*
 * Receives a RewardVideoAd's events; onReward follows onRewardedVideoAdPlayEnd when the video
 * plays to its end.
 */
package ads.interstitial;

public interface RewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError error);

    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayFailed(AdError error);

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdPlayClicked();

    void onReward();
}
