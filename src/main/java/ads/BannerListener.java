package ads;

import ads.interstitial.AdError;

/** What a BannerView reports: loaded (with its unit id), failed, shown on screen, clicked. */
public interface BannerListener {
    void onAdLoaded(String message);

    void onAdLoadFailed(AdError error);

    void onAdDisplayed();

    void onAdClicked();
}
