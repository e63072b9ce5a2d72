/*
 * Adapts VideoAd's hooks to a RewardVideoListener for ads requested with the "reward" format, and
 * exposes the loaded ad's price. Each hook forwards only while a listener is set. release clears
 * the listener first, then the base release drops the ad, so getPrice returns 0 again.
 */
package ads.interstitial;

import android.app.Activity;

/** A rewarded video ad: the user earns the reward by watching the video to its end. */
public class RewardVideoAd extends VideoAd {
    private RewardVideoListener listener;

    public RewardVideoAd(Activity activity, String unitId) {
        super(activity, unitId, "reward");
    }

    public void setListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /** The price of the loaded ad; 0 before it loads. */
    public double getPrice() {
        // ad is set to null both at the start of load and by release, so the price reads 0 between
        // a new load and its answer.
        return ad == null ? 0 : ad.price;
    }

    @Override
    public void release() {
        listener = null;
        super.release();
    }

    @Override
    void loaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    void loadFailed(AdError error) {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    @Override
    public void playStarted() {
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public void clicked() {
        if (listener != null) {
            listener.onRewardedVideoAdPlayClicked();
        }
    }

    @Override
    public void playEnded() {
        if (listener != null) {
            listener.onRewardedVideoAdPlayEnd();
            // The reward is granted only here, right after onRewardedVideoAdPlayEnd; an early
            // close or a play failure gives none.
            listener.onReward();
        }
    }

    @Override
    public void playFailed(AdError error) {
        if (listener != null) {
            listener.onRewardedVideoAdPlayFailed(error);
        }
    }

    @Override
    public void closed() {
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
    }
}
