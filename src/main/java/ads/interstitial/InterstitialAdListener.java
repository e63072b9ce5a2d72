package ads.interstitial;

/** What an InterstitialAd reports to its listener. */
public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdLoadFailed(AdError error);

    void onAdDisplayed();

    void onAdDisplayFailed(AdError error);

    void onAdClicked();

    void onAdClosed();
}
