/*
 * Loads a native waterfall for one rit and delivers the loaded ads as FeedAd wrappers. loadAd
 * starts the inherited load once as ad type 5. On success notifyLoadSuccess wraps at most
 * getAdCount() of the loaded ads, in list order, and hands them to the load listener; on failure
 * only the error goes on. Each wrapper's ready callback records its ad source as shown.
 */
package com.bytedance.sdk.openadsdk.mediation.core.banner;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAd;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.core.display.ShownAdRecorder;
import com.bytedance.sdk.openadsdk.mediation.core.loader.BaseAdLoader;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadResultDetail;
import com.bytedance.sdk.openadsdk.mediation.core.nativead.NativeAdWrapper;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The native (feed) loader: loads the rit's waterfall as ad type 5 and hands out the best ads, as
 * many as the request asks for, each wrapped as a FeedAd.
 */
public class FeedAdLoader extends BaseAdLoader {
    private final Context appContext;
    private FeedAdLoadListener loadListener;

    public FeedAdLoader(Context context, String slotId) {
        this.appContext = context;
        this.adSlotId = slotId;
    }

    public void loadAd(AdRequest request, NativeOptions options, FeedAdLoadListener loadListener) {
        // A second call while loading or after the load finished is ignored, keeping the first
        // listener.
        if (loading || isLoadFinished()) {
            return;
        }
        this.loadListener = loadListener;
        if (request != null) {
            request.setType(5);
        }
        startLoad(appContext, request);
    }

    @Override
    public int getAdType() {
        return slotConfig == null ? -1 : slotConfig.getType();
    }

    @Override
    protected void notifyLoadSuccess() {
        List<FeedAd> feedAds = new ArrayList<>();
        for (AdNetworkModel ad : getAllAds()) {
            // Ads beyond the requested count are skipped. With four loaded ads and a count of 2,
            // only the first two are wrapped; a count of 0 delivers an empty list.
            if (feedAds.size() < getAdCount()) {
                feedAds.add(new NativeAdWrapper(ad, slotConfig, new NativeAdWrapper.NativeAdCallback() {
                    @Override
                    public void onRegistered() {
                    }

                    @Override
                    public void onWrapperReady(FeedAd feedAd) {
                        // Recording happens when the wrapper reports it is ready, keyed by the ad
                        // source it returns.
                        ShownAdRecorder.record(feedAd.getAdSource());
                    }
                }));
            }
        }
        if (loadListener != null) {
            loadListener.onAdLoaded(feedAds);
        }
    }

    @Override
    protected void notifyLoadFailed(AdError sendError, LoadResultDetail adDivideResult) {
        if (loadListener != null) {
            loadListener.onAdLoadFailed(sendError);
        }
    }

    @Override
    protected void notifyLoadFailedAds(List<AdNetworkModel> failedAds, AdError sendError) {
    }

    @Override
    protected void loadLevel(int maxLevel, boolean clientBidding) {
        loadSlots(maxLevel);
    }

    @Override
    protected boolean checkAdLevel(AdSlotItem itemAdSlot, int level) {
        // Under client bidding every slot matches every level.
        return itemAdSlot.getLevel() == level || clientBidding;
    }

    @Override
    protected void destroy() {
        // Only the destroyed flag is set here.
        loadDestroyed.set(true);
    }
}
