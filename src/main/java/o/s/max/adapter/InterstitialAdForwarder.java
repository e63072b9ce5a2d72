/*
 * Adapts the ad SDK's interstitial listener to the MAX mediation listener: each SDK callback logs
 * a line through the adapter, tagged with the ad unit id, and then calls the matching MAX
 * callback. Both failure callbacks turn the SDK error's code and message into a MaxAdapterError
 * through the adapter's static toMaxError before passing it on. The SDK's closed event is reported
 * to MAX as hidden.
 */
package o.s.max.adapter;

import ads.interstitial.AdError;
import ads.interstitial.InterstitialAdListener;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;

// Forwards interstitial callbacks to the MAX interstitial listener, as RewardedAdForwarder does for rewarded ads.
public final class InterstitialAdForwarder implements InterstitialAdListener {
    /**
     * Used here only for its log method.
     */
    public final DXFMaxMediationAdapter adapter;
    public final String adUnitId;
    public final MaxInterstitialAdapterListener listener;

    public InterstitialAdForwarder(DXFMaxMediationAdapter adapter, String adUnitId, MaxInterstitialAdapterListener listener) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        adapter.log("Interstitial ad loaded: " + adUnitId);
        listener.onInterstitialAdLoaded();
    }

    @Override
    public void onAdLoadFailed(AdError error) {
        // The converted error is built once so that the log line and the listener get the same
        // value.
        MaxAdapterError maxError = DXFMaxMediationAdapter.toMaxError(error.getErrorCode(), error.getErrorMessage());
        adapter.log("Interstitial ad (" + adUnitId + ") failed to load with error: " + maxError);
        listener.onInterstitialAdLoadFailed(maxError);
    }

    @Override
    public void onAdDisplayed() {
        adapter.log("Interstitial ad displayed: " + adUnitId);
        listener.onInterstitialAdDisplayed();
    }

    @Override
    public void onAdDisplayFailed(AdError error) {
        adapter.log("Interstitial ad failed to display: " + adUnitId);
        listener.onInterstitialAdDisplayFailed(DXFMaxMediationAdapter.toMaxError(error.getErrorCode(), error.getErrorMessage()));
    }

    @Override
    public void onAdClicked() {
        adapter.log("Interstitial ad clicked: " + adUnitId);
        listener.onInterstitialAdClicked();
    }

    @Override
    public void onAdClosed() {
        adapter.log("Interstitial ad hidden: " + adUnitId);
        listener.onInterstitialAdHidden();
    }
}
