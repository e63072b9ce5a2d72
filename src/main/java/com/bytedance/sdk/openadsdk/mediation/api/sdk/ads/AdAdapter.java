package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads;

import com.bytedance.sdk.openadsdk.mediation.api.AdCallback;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.BannerOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.BaseTask;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.RewardAdLoadListener;

/**
 * Base of the format entry points. Each load first records its request (the rit id and the
 * options), which getRequestInfo then hands to the format's loader.
 */
public abstract class AdAdapter {
    private AdCallback requestInfo;

    protected void loadAd(AdOptions options) {
        requestInfo = new AdCallback(getPlatformId(), options);
    }

    public void loadAd(NativeOptions options, FeedAdLoadListener listener) {
        loadAd(options);
    }

    public void loadAd(SplashOptions options, BaseTask task, FullscreenAdLoadListener listener) {
        loadAd(options);
    }

    public void loadAd(BannerOptions options, RewardAdLoadListener listener) {
        loadAd(options);
    }

    protected AdCallback getRequestInfo() {
        return requestInfo;
    }

    /**
     * The rit id.
     */
    public abstract String getPlatformId();

    public abstract AdInfo getAdInfo();

    public abstract AdInfo getPlatformInfo();
}
