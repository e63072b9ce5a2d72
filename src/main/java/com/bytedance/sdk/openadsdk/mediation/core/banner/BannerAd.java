/*
 * Runs one banner's waterfall load and serves its view. loadAd starts the inherited load once as
 * ad type 1, and the base loader hooks below (loadLevel, checkAdLevel and the notify methods) pass
 * success or failure to the load listener. getAdView fixes the first loaded ad as the shown ad and
 * registers this object as that ad's callback. From then on onAdShowed, onAdClicked, onAdDismissed
 * and onAdShowFailed arrive here and go on to the interaction listener. destroy drops pending
 * handler work, releases every adapter and destroys every loaded ad.
 */
package com.bytedance.sdk.openadsdk.mediation.core.banner;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdHolder;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward.BannerAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.core.display.ShownAdRecorder;
import com.bytedance.sdk.openadsdk.mediation.core.loader.BaseAdLoader;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadResultDetail;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.util.AdInfoConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One banner of a rit: loads the rit's waterfall as ad type 1 and shows the best ad through its
 * view; the banner network adapter reports that ad's events here, and they go on to the listener.
 */
public class BannerAd extends BaseAdLoader implements BannerAdInteractionListener {
    private final Context appContext;
    private BannerAdInteractionListener listener;
    private BannerAdHolder holder;
    private BannerAdLoadListener loadListener;
    /**
     * Fixed by the first getAdView call that finds a loaded ad, and never changed afterwards.
     */
    private AdNetworkModel shownAd;

    public BannerAd(Context context, String slotId) {
        this.appContext = context;
        this.adSlotId = slotId;
    }

    public void setAdListener(BannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdHolder(BannerAdHolder holder) {
        this.holder = holder;
    }

    /**
     * Loads once; a null listener hears nothing (a preload).
     */
    public void loadAd(AdRequest request, AdOptions options, BannerAdLoadListener loadListener) {
        // A call while a load runs or after it finished is ignored, and its listener is not
        // stored, so the first caller's listener keeps hearing the result.
        if (loading || isLoadFinished()) {
            return;
        }
        this.loadListener = loadListener;
        if (request != null) {
            // The type set here marks the request as a banner load; a null request is passed on
            // untyped.
            request.setType(1);
        }
        startLoad(appContext, request);
    }

    @Override
    public int getAdType() {
        // Gives -1 until the slot config exists.
        return slotConfig == null ? -1 : slotConfig.getType();
    }

    /**
     * The view of the best ad; its events come here from then on.
     */
    public View getAdView() {
        // Only the first call that finds ads picks one. With ads [A, B] it fixes A, and later
        // calls return A's view even if more ads arrive. With none loaded it returns null, and a
        // later call may try again.
        if (shownAd == null) {
            List<AdNetworkModel> ads = getAllAds();
            if (ads.isEmpty()) {
                return null;
            }
            shownAd = ads.get(0);
            // Registering this object routes the ad's events to the onAd methods below; without it
            // the listener would hear nothing.
            shownAd.getAd().setTTAdapterCallback(this);
        }
        return shownAd.getAdView();
    }

    public boolean isReady() {
        // True only after a finished load that was not destroyed and left at least one ad; it does
        // not look at whether the ad was shown.
        return isLoadFinished() && !loadDestroyed.get() && !getAllAds().isEmpty();
    }

    public Map<String, Object> getMediaExtra() {
        // Prefers the shown ad, then the first loaded ad, and otherwise returns an empty map
        // rather than null.
        AdNetworkModel ad = shownAd != null ? shownAd : (getAllAds().isEmpty() ? null : getAllAds().get(0));
        return ad != null ? ad.getMediaExtraInfo() : new HashMap<String, Object>();
    }

    public AdInfo getAdInfo() {
        return AdInfoConverter.toAdInfo(shownAd, true);
    }

    /**
     * Nothing to keep: whether the banner is on screen reaches the rotator through its container
     * (RefreshableBannerView), which starts and stops the rotation, and the network's view draws
     * itself.
     */
    public void setVisible(boolean visible) {
    }

    @Override
    public void destroy() {
        // The flag is set before the clean-up below, and pending handler messages are dropped so
        // no queued step runs after adapters and ads are released.
        loadDestroyed.set(true);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        for (AdAdapterBase adapter : adapters.values()) {
            adapter.release();
        }
        for (AdNetworkModel ad : getAllAds()) {
            ad.destroy();
        }
    }

    @Override
    protected void loadLevel(int maxLevel, boolean clientBidding) {
        // The clientBidding argument is not passed on; checkAdLevel reads the inherited field
        // instead.
        loadSlots(maxLevel);
    }

    @Override
    protected boolean checkAdLevel(AdSlotItem itemAdSlot, int level) {
        // A slot belongs to the level it names; under client bidding every slot matches any level.
        return itemAdSlot.getLevel() == level || clientBidding;
    }

    @Override
    protected void notifyLoadSuccess() {
        if (loadListener != null) {
            loadListener.onLoaded();
        }
    }

    @Override
    protected void notifyLoadFailed(AdError sendError, LoadResultDetail adDivideResult) {
        // Only the error reaches the listener; the result detail is dropped.
        if (loadListener != null) {
            loadListener.onLoadFailed(sendError);
        }
    }

    @Override
    protected void notifyLoadFailedAds(List<AdNetworkModel> failedAds, AdError sendError) {
    }

    @Override
    public void onAdShowed() {
        if (shownAd != null) {
            // The ad is marked shown and its network slot id recorded before the listener hears,
            // and only when getAdView has fixed an ad.
            shownAd.setHasShown(true);
            ShownAdRecorder.record(shownAd.getAdNetworkSlotId());
        }
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdShowFailed(@NonNull AdError error) {
        if (listener != null) {
            listener.onAdShowFailed(error);
        }
    }
}
