/*
 * Interstitial entry point. loadAd first records the request through the base class; the private
 * Loader then tags it as ad type 8, runs the load and reports the result to the
 * InterstitialAdLoadListener. While the ad is on screen, the Loader updates its own state for each
 * event before passing it to the listener given to setInteractionListener. Every show failure
 * reaches that listener as onAdShowFailed, including a show attempted with no ready ad.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.options.FullVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.AdAdapter;
import com.bytedance.sdk.openadsdk.mediation.core.loader.BaseFullScreenAd;

import java.util.Map;

/**
 * Entry point for interstitial ads: loads the rit's waterfall as ad type 8 and shows the best
 * ad; the interstitial network adapter reports the shown ad's events to the loader, which hands
 * them to the app's listener.
 */
public class InterstitialAdImpl extends AdAdapter {
    private final Loader loader;

    public InterstitialAdImpl(Context context, String slotId) {
        // The loader is built here, before any load, because the base loadAd calls getPlatformId,
        // which reads the loader's slot id.
        loader = new Loader(context, slotId);
    }

    public void loadAd(FullVideoOptions options, InterstitialAdLoadListener listener) {
        // This must run first: it builds the AdRequest that getRequestInfo returns on the next
        // line.
        loadAd(options);
        loader.load(getRequestInfo(), listener);
    }

    public void setInteractionListener(InterstitialAdListener listener) {
        // The listener is written straight into the loader, so it can be set before or after
        // loading. Events that arrive while it is null are not forwarded.
        loader.listener = listener;
    }

    /**
     * Shows the loaded ad once: with no ad ready (none loaded, or the ad was shown) the show fails.
     */
    public void showAd(Activity activity) {
        BaseFullScreenAd.BaseShowCallback callback = new BaseFullScreenAd.BaseShowCallback() {
            @Override
            public void onShowError() {
                // The error goes through the loader rather than straight to the listener, so the
                // loader marks the show failed before it forwards error 40052.
                loader.onAdShowFailed(new AdError(40052, AdError.messageOf(40052)));
            }
        };
        if (loader.isReady()) {
            loader.showAd(activity, null, callback);
        } else {
            // Runs synchronously, so with no ready ad the interaction listener gets onAdShowFailed
            // before showAd returns.
            callback.onShowError();
        }
    }

    public boolean isReady() {
        return loader.isReady();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return loader.getMediaExtraInfo();
    }

    @Override
    public String getPlatformId() {
        return loader.getAdSlotId();
    }

    @Override
    public AdInfo getAdInfo() {
        return loader.getShowAdInfo();
    }

    @Override
    public AdInfo getPlatformInfo() {
        return loader.getFirstAd();
    }

    private static class Loader extends BaseFullScreenAd implements InterstitialAdListener {
        private InterstitialAdLoadListener loadListener;
        private InterstitialAdListener listener;

        Loader(Context context, String slotId) {
            super(context, slotId);
            // Stores this loader in the base class's owner field; the overrides below handle the
            // shown ad's events.
            owner = this;
        }

        void load(com.bytedance.sdk.openadsdk.mediation.api.AdRequest request, InterstitialAdLoadListener loadListener) {
            if (!canLoad()) {
                // A refused load returns before the listener is stored, so neither load callback
                // fires for it.
                return;
            }
            this.loadListener = loadListener;
            adCallback = request;
            if (request != null) {
                // adCallback holds this same object, so tagging it after storing it still reaches
                // the base class. A null request loads without a type.
                request.setType(8);
            }
            loadAd();
        }

        @Override
        protected void notifyLoadFail(AdError adError) {
            if (loadListener != null) {
                loadListener.onAdLoadFailed(adError);
            }
        }

        @Override
        protected void notifyLoadSuccess() {
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }

        @Override
        public void onAdShowed() {
            // Base bookkeeping and show tracking run before the app is told, and they run even
            // when no listener is set.
            prepareShow();
            trackShow(adModel);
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
            // The ad is marked closed first, so the loader's state is up to date when the app's
            // callback runs.
            markClosed();
            if (listener != null) {
                listener.onAdDismissed();
            }
        }

        @Override
        public void onAdShowFailed(@NonNull AdError adError) {
            markFailed(true);
            if (listener != null) {
                listener.onAdShowFailed(adError);
            }
        }
    }
}
