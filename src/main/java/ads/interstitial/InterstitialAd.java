/*
 * Adapts VideoAd's hooks to an InterstitialAdListener for ads requested with the "interstitial"
 * format. Each hook forwards only while a listener is set. release clears the listener before the
 * base release, so later events are dropped unless setController is called again.
 */
package ads.interstitial;

import android.app.Activity;

/** A full-screen video ad the user may close at any time. */
public class InterstitialAd extends VideoAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Activity activity, String unitId) {
        super(activity, unitId, "interstitial");
    }

    public void setController(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
        super.release();
    }

    @Override
    void loaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    void loadFailed(AdError error) {
        if (listener != null) {
            listener.onAdLoadFailed(error);
        }
    }

    @Override
    public void playStarted() {
        if (listener != null) {
            listener.onAdDisplayed();
        }
    }

    @Override
    public void clicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Reaching the end of the video raises no interstitial event; only closing the screen reports
     * onAdClosed.
     */
    @Override
    public void playEnded() {
    }

    @Override
    public void playFailed(AdError error) {
        if (listener != null) {
            listener.onAdDisplayFailed(error);
        }
    }

    @Override
    public void closed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
