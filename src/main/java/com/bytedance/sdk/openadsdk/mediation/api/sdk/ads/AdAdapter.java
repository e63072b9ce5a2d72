/*
 * Shared base of the format entry points. The protected loadAd(AdOptions) builds an AdRequest from
 * the subclass's getPlatformId and the options. The public overloads only record that request; any
 * listener is ignored unless a subclass overrides the overload.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.BaseTask;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdLoadListener;

/**
 * Base of the format entry points. Each load first records its request (the rit id and the
 * options), which getRequestInfo then hands to the format's loader.
 */
public abstract class AdAdapter {
    /**
     * Null until the first load; each later load replaces it.
     */
    private AdRequest requestInfo;

    protected void loadAd(AdOptions options) {
        // Calls the abstract getPlatformId, so a subclass must be able to give its id by this
        // point.
        requestInfo = new AdRequest(getPlatformId(), options);
    }

    public void loadAd(NativeOptions options, FeedAdLoadListener listener) {
        loadAd(options);
    }

    public void loadAd(SplashOptions options, BaseTask task, FullscreenAdLoadListener listener) {
        loadAd(options);
    }

    public void loadAd(BannerOptions options, BannerAdLoadListener listener) {
        loadAd(options);
    }

    /**
     * Null if no load has run yet.
     */
    protected AdRequest getRequestInfo() {
        return requestInfo;
    }

    /**
     * The rit id.
     */
    public abstract String getPlatformId();

    public abstract AdInfo getAdInfo();

    public abstract AdInfo getPlatformInfo();
}
