package com.bytedance.sdk.openadsdk.mediation.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAdListener;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One ad loaded from one network slot, as the load engine keeps it: the network's ad, the slot it
 * came from (network, slot id, price, bidding type), the rit it was loaded for and the level
 * (load sort) it loaded at.
 */
public class AdNetworkModel {
    private final PAGMBaseAd ad;
    private final AdSlotItem slot;
    private final AdRequest request;
    private final Map<String, Object> eventParams = new ConcurrentHashMap<>();
    private int loadSort;
    private volatile boolean hasShown;
    private volatile boolean destroyed;

    public AdNetworkModel(PAGMBaseAd ad, AdSlotItem slot, AdRequest request) {
        this.ad = ad;
        this.slot = slot;
        this.request = request;
    }

    public PAGMBaseAd getAd() {
        return ad;
    }

    public String getAdNetWorkName() {
        return slot.getAdNetworkName();
    }

    public String getAdNetworkSlotId() {
        return slot.getSlotId();
    }

    public int getAdNetworkPlatformId() {
        return AdPlatformNames.getPlatformId(slot.getAdNetworkName());
    }

    public String getRitId() {
        return request == null ? null : request.getAdUnitId();
    }

    /**
     * The format the ad was loaded for (7 rewarded, 8 interstitial, ...).
     */
    public int getAdType() {
        return request == null ? -1 : request.getType();
    }

    public double getCpm() {
        return slot.getPrice();
    }

    public int getBiddingType() {
        return slot.getBiddingType();
    }

    public int getLoadSort() {
        return loadSort;
    }

    public void setLoadSort(int loadSort) {
        this.loadSort = loadSort;
    }

    /**
     * A plain waterfall slot, as opposed to a bidding one.
     */
    public boolean isNormalAd() {
        return slot.getBiddingType() == 1;
    }

    public boolean isClientBiddingAd() {
        return slot.getBiddingType() == 2;
    }

    public boolean isMultiBiddingAd() {
        return slot.getBiddingType() == 3;
    }

    public boolean isServerBiddingAd() {
        return slot.getBiddingType() == 100;
    }

    /**
     * Whether the network may report a show or click more than once; no network here does.
     */
    public boolean isShowListenRepeatOnce() {
        return false;
    }

    public boolean isClickListenRepeatOnce() {
        return false;
    }

    public boolean isClickListenRepeatPlayAgainOnce() {
        return false;
    }

    public boolean isShowRepeatOnce() {
        return false;
    }

    public void bidWinNotify(Map<String, Object> extras) {
        MediationLogger.debug("PAGMediationSDK_Bidding", getAdNetworkSlotId() + " won");
    }

    public void bidLoseNotify(Map<String, Object> extras) {
        MediationLogger.debug("PAGMediationSDK_Bidding", getAdNetworkSlotId() + " lost: " + extras);
    }

    public void putEventParam(String key, Object value) {
        eventParams.put(key, value);
    }

    /**
     * What the network tells about the ad, with the SDK's own event values.
     */
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>(ad.getMediaExtraInfo());
        info.putAll(eventParams);
        return info;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    /**
     * Shows a full-screen ad; the network's events go to the listener given.
     */
    public void show(Activity activity, Object listener) {
        ad.setTTAdapterCallback(listener);
        ad.show(activity);
    }

    /**
     * Ready until it is destroyed.
     */
    public boolean isReady(String adUnitId) {
        return !destroyed;
    }

    /**
     * An ad not shown yet may serve another request.
     */
    public boolean canAdReuse() {
        return !hasShown && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        ad.onDestroy();
    }

    // A banner shows through its view; a native ad gives its assets and binds to the app's views.

    public View getAdView() {
        return ad instanceof PAGMBannerAd ? ((PAGMBannerAd) ad).getBannerView() : null;
    }

    private PAGMNativeAd nativeAd() {
        return ad instanceof PAGMNativeAd ? (PAGMNativeAd) ad : null;
    }

    public boolean isExpressAd() {
        return nativeAd() != null && nativeAd().isExpressAd();
    }

    public void setTTNativeAdListener(FeedAdListener listener) {
        if (nativeAd() != null) {
            nativeAd().setTTNativeAdListener(listener);
        }
    }

    public String getAdTitle() {
        return nativeAd() == null ? null : nativeAd().getTitle();
    }

    public String getAdDescription() {
        return nativeAd() == null ? null : nativeAd().getDescription();
    }

    public String getActionText() {
        return nativeAd() == null ? null : nativeAd().getActionText();
    }

    public String getIconUrl() {
        return nativeAd() == null ? null : nativeAd().getIconUrl();
    }

    public int getImageMode() {
        return nativeAd() == null ? -1 : nativeAd().getImageMode();
    }

    public View getMediaView() {
        return nativeAd() == null ? null : nativeAd().getMediaView();
    }

    public View getAdLogoView() {
        return nativeAd() == null ? null : nativeAd().getAdLogoView();
    }

    public void registerViewForInteraction(Context context, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, Object unused, PAGMViewBinder binder) {
        if (nativeAd() != null) {
            nativeAd().registerViewForInteraction(container, clickViews, creativeViews, binder);
        }
    }

    public void unregisterView() {
        if (nativeAd() != null) {
            nativeAd().unregisterView();
        }
    }
}
