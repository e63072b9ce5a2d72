package ads.interstitial;

import android.app.Activity;

/** A full-screen video ad the user may close at any time. */
public class InterstitialAd extends VideoAd {
    private InterstitialAdListener controller;

    public InterstitialAd(Activity activity, String unitId) {
        super(activity, unitId, "interstitial");
    }

    public void setController(InterstitialAdListener controller) {
        this.controller = controller;
    }

    @Override
    public void release() {
        controller = null;
        super.release();
    }

    @Override
    void loaded() {
        if (controller != null) {
            controller.onAdLoaded();
        }
    }

    @Override
    void loadFailed(AdError error) {
        if (controller != null) {
            controller.onAdLoadFailed(error);
        }
    }

    @Override
    public void playStarted() {
        if (controller != null) {
            controller.onAdDisplayed();
        }
    }

    @Override
    public void clicked() {
        if (controller != null) {
            controller.onAdClicked();
        }
    }

    @Override
    public void playEnded() {
    }

    @Override
    public void playFailed(AdError error) {
        if (controller != null) {
            controller.onAdDisplayFailed(error);
        }
    }

    @Override
    public void closed() {
        if (controller != null) {
            controller.onAdClosed();
        }
    }
}
