package com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.AdAdapter;
import com.bytedance.sdk.openadsdk.mediation.core.banner.FullScreenAdWrapper;

import java.util.Map;

/**
 * Entry point for rewarded ads, backed by a FullScreenAdWrapper that loads the rit's waterfall.
 * The app's listener hears the main ad and any play-again ad.
 */
public class RewardedAdAdapter extends AdAdapter {
    private final FullScreenAdWrapper wrapper;

    public RewardedAdAdapter(Context context, String slotId) {
        wrapper = new FullScreenAdWrapper(context, slotId);
    }

    public void loadAd(RewardVideoOptions options, AdEventListener listener) {
        loadAd(options);
        wrapper.initAd(getRequestInfo(), options, listener);
    }

    public void setInteractionListener(AdInteractionListener listener) {
        wrapper.setInteractionListener(listener);
        wrapper.setPlayAgainInteractionListener(listener);
    }

    public void show(Activity activity) {
        wrapper.showAd(activity, null);
    }

    public boolean isReady() {
        return wrapper.isReady();
    }

    public Map<String, Object> getExtras() {
        return wrapper.getMediaExtraInfo();
    }

    @Override
    public String getPlatformId() {
        return wrapper.getAdSlotId();
    }

    /**
     * The ad shown, or before the show the ad that would be.
     */
    @Override
    public AdInfo getAdInfo() {
        return wrapper.getShowAdInfo();
    }

    /**
     * The best ad the load won.
     */
    @Override
    public AdInfo getPlatformInfo() {
        return wrapper.getFirstAd();
    }
}
