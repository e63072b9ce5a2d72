package com.bytedance.sdk.openadsdk.mediation.core.loader;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.MediationAdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.AdInteractionListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.core.display.ShownAdRecorder;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadResultDetail;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.slot.RewardVideoAdapterListener;
import com.bytedance.sdk.openadsdk.mediation.util.AdInfoConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A full-screen ad of one rit: loads the rit's waterfall once, then shows the best ad it won.
 * The network's events of the shown ad go to owner, which implements the listener its format's
 * network adapter reports to (RewardVideoAdapterListener for rewarded); a play-again ad's events go to
 * adListener. The ad is finished once it closed or its show failed.
 */
public abstract class BaseFullScreenAd extends BaseAdLoader {
    private static final AtomicInteger ids = new AtomicInteger();

    /** Numbers this ad in records and logs. */
    protected final int adId;
    protected AdRequest adCallback;
    /** Hears the network's events of the shown ad. */
    protected BaseFullScreenAd owner;
    /** The play-again listener. */
    protected AdInteractionListener adListener;
    protected RewardVideoOptions adOptions;
    /** The ad being shown. */
    protected AdNetworkModel adModel;
    private final Context appContext;
    private volatile boolean finished;

    /**
     * What a show does when it cannot start.
     */
    public interface BaseShowCallback {
        void onShowError();
    }

    protected BaseFullScreenAd(Context context, String slotId) {
        this.appContext = context;
        this.adSlotId = slotId;
        this.adId = ids.incrementAndGet();
    }

    /**
     * One load per ad, and none after destroy.
     */
    protected boolean canLoad() {
        return !loading && !isLoadFinished() && !loadDestroyed.get();
    }

    protected void loadAd() {
        startLoad(appContext, adCallback);
    }

    protected abstract void notifyLoadFail(AdError adError);

    @Override
    protected void notifyLoadFailed(AdError sendError, LoadResultDetail adDivideResult) {
        notifyLoadFail(sendError);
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
        return itemAdSlot.getLevel() == level || clientBidding;
    }

    @Override
    public int getAdType() {
        return adCallback == null ? -1 : adCallback.getType();
    }

    /**
     * The best loaded ad not shown yet, or null.
     */
    private AdNetworkModel nextAd() {
        for (AdNetworkModel ad : getAllAds()) {
            if (!ad.isHasShown()) {
                return ad;
            }
        }
        return null;
    }

    /**
     * Ready from a successful load until its ad has been shown.
     */
    public boolean isReady() {
        return isLoadFinished() && adModel == null && !loadDestroyed.get() && nextAd() != null;
    }

    /**
     * Shows the best ad: the first show hands the network's events to owner; a show after the
     * first one closed plays the next ad again, its events to adListener.
     */
    public void showAd(Activity activity, Map<Object, Object> extras, BaseShowCallback callback) {
        AdNetworkModel ad = nextAd();
        if (ad == null || loadDestroyed.get() || (adModel != null && !finished)) {
            callback.onShowError();
            return;
        }
        ad.setHasShown(true);
        if (adModel == null) {
            adModel = ad;
            ad.show(activity, owner);
        } else {
            ad.show(activity, new PlayAgainListener());
        }
    }

    public boolean isFinished() {
        return finished;
    }

    protected void markFailed(boolean failed) {
        finished = failed;
    }

    protected void markClosed() {
        finished = true;
    }

    /**
     * The shown ad is used up: later shows and isReady pass over it.
     */
    protected void prepareShow() {
        if (adModel != null) {
            adModel.setHasShown(true);
        }
    }

    protected void trackShow(AdNetworkModel ad) {
        if (ad != null) {
            ShownAdRecorder.record(ad.getAdNetworkSlotId());
            reportShowStack(ad);
        }
    }

    public Map<String, Object> getMediaExtraInfo() {
        AdNetworkModel ad = adModel != null ? adModel : nextAd();
        return ad != null ? ad.getMediaExtraInfo() : new HashMap<String, Object>();
    }

    /**
     * The info of the ad shown, or of the one a show would pick.
     */
    public MediationAdInfo getShowAdInfo() {
        return AdInfoConverter.toAdInfo(adModel != null ? adModel : nextAd(), adModel != null);
    }

    @Override
    public void destroy() {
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

    /**
     * Hands a play-again ad's events to adListener.
     */
    private class PlayAgainListener implements RewardVideoAdapterListener {
        @Override
        public void onAdShowed() {
            if (adListener != null) {
                adListener.onAdShowed();
            }
        }

        @Override
        public void onAdClicked() {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (adListener != null) {
                adListener.onAdDismissed();
            }
        }

        @Override
        public void onAdShowFailed(AdError adError) {
            if (adListener != null) {
                adListener.onAdShowFailed(adError);
            }
        }

        @Override
        public void onRewardVerified(com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo adInfo) {
            if (adListener != null) {
                adListener.onRewardVerify(adInfo);
            }
        }
    }
}
