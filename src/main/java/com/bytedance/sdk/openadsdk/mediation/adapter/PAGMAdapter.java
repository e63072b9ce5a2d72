package com.bytedance.sdk.openadsdk.mediation.adapter;

import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;

/**
 * Base of every ad-network adapter that the mediation layer loads by class name. A subclass needs
 * a public no-arg constructor and overrides the load of each format its network serves; a format
 * it does not serve answers a failure.
 */
public abstract class PAGMAdapter {

    public abstract String getSDKVersionInfo();

    public abstract String getAdapterVersion();

    public void loadRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback callback) {
        callback.onFailure(unsupported("rewarded"));
    }

    public void loadInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback callback) {
        callback.onFailure(unsupported("interstitial"));
    }

    public void loadAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback callback) {
        callback.onFailure(unsupported("app-open"));
    }

    public void loadBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback callback) {
        callback.onFailure(unsupported("banner"));
    }

    public void loadNativeAd(PAGMNativeAdConfiguration configuration, PAGMAdLoadCallback callback) {
        callback.onFailure(unsupported("native"));
    }

    private PAGMErrorModel unsupported(String format) {
        return new PAGMErrorModel(-1, getClass().getSimpleName() + " serves no " + format + " ads");
    }
}
