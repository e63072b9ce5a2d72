/*
 * Loads an app-open ad through the inherited adLoader. loadAd first narrows the inherited options
 * to SplashOptions. It then builds the server bundle and a PAGMAppOpenAdConfiguration carrying the
 * bid response, mediation extras and the MediationManager privacy flags, and asks adLoader to
 * load. On success the ad goes to notifyAdLoaded and gets a PAGMAppOpenAdCallback that passes
 * click, dismiss, show-failure and show events on to the ad's adapter callback. Failures go to
 * notifyLoadFail. release holds nothing to free.
 */
package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.SplashOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen.FullscreenAdListener;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.internal.AdRequestHelper;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.Map;

/**
 * App-open loader; the slot must be SplashOptions.
 */
public class AppOpenAdapter extends AdAdapterBase {
    /**
     * Assigned only when the slot is SplashOptions; a mismatched slot leaves the earlier value in
     * place.
     */
    public SplashOptions formatOptions;

    /**
     * No SDK version is reported; always null.
     */
    @Override
    public String getAdapterVersion() {
       return null;
    }

    /**
     * A wrong slot type is reported from inside loadAd itself; every other outcome arrives through
     * the PAGMAdLoadCallback given to adLoader.
     */
    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras) {
        // A null options fails the instanceof test as well, so it takes the failure branch.
        AdOptions adSlot = this.options;
        if (adSlot instanceof SplashOptions) {
            formatOptions = (SplashOptions) adSlot;
        } else {
            notifyLoadFail(new AdError("ClassCastException：load ad fail mGMAdSlotSplash is not GMAdSlotSplash"));
            // Returning here means no bundle is built and adLoader is never asked to load.
            return;
        }

        // Built from the slot info, the adapter info, the custom data in loadParams and the server
        // extras, before adn_slot_id is filled in.
        Bundle data = AdRequestHelper.buildServerBundle(adSlotInfo, getAdapterInfo(), loadParams.getCustomData(), serverExtras);
        //开启用ad slot id里面的信息
        if (!data.containsKey("adn_slot_id")) {
            // A slot id already in the bundle is kept; getSlotId() is only the fallback.
            data.putString("adn_slot_id", getSlotId());
        }

        // A null adSlotConfig gives an empty string rather than a call on null.
        PAGMAppOpenAdConfiguration pagmAppOpenAdConfiguration = new PAGMAppOpenAdConfiguration(context,
                adSlotConfig != null ? adSlotConfig.getBidResponse() : "", data,
                AdRequestHelper.buildMediationExtras(adLoader, serverExtras),
                MediationManager.getInstance().getPrivacyConfig().getChildDirected(),
                MediationManager.getInstance().getPrivacyConfig().getGdprConsent(),
                MediationManager.getInstance().getPrivacyConfig().getDoNotSell(),
                AdRequestHelper.buildExtraInfo(serverExtras));
        adLoader.loadAppOpenAd(pagmAppOpenAdConfiguration, new PAGMAdLoadCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast assumes adLoader delivers a PAGMAppOpenAd; any other type throws
                // ClassCastException here.
                onAppOpenAdLoaded((PAGMAppOpenAd) o);
            }

            @Override
            public void onFailure(@NonNull PAGMErrorModel error) {
                // The adapter's error code and message are carried over unchanged.
                notifyLoadFail(new AdError(error.getErrorCode(), error.getErrorMessage()));
            }

            // The ad is handed on before its callback is set. Each event reads
            // getTTAdapterCallback() when it fires, so a callback attached after loading is still
            // reached.
            public void onAppOpenAdLoaded(PAGMAppOpenAd ad) {
                notifyAdLoaded(ad);
                ad.pagmAppOpenAdCallback = new PAGMAppOpenAdCallback() {
                    @Override
                    public void onAdClicked() {
                        // Callbacks that are not a FullscreenAdListener, including null, are ignored.
                        if (ad.getTTAdapterCallback() instanceof FullscreenAdListener) {
                            ((FullscreenAdListener) ad.getTTAdapterCallback()).onAdClicked();
                        }
                    }

                    // A dismissal is forwarded under the same FullscreenAdListener test as clicks.
                    @Override
                    public void onAdDismissed() {
                        if (ad.getTTAdapterCallback() instanceof FullscreenAdListener) {
                            ((FullscreenAdListener) ad.getTTAdapterCallback()).onAdDismissed();
                        }
                    }

                    // The network's show error is rewrapped as an AdError with the same code and
                    // message.
                    @Override
                    public void onAdShowFailed(@NonNull PAGMErrorModel error) {
                        if (ad.getTTAdapterCallback() instanceof FullscreenAdListener) {
                            ((FullscreenAdListener) ad.getTTAdapterCallback()).onAdShowFailed(new AdError(error.getErrorCode(), error.getErrorMessage()));
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        //在广告曝光时触发
                        if (ad.getTTAdapterCallback() instanceof FullscreenAdListener) {
                            ((FullscreenAdListener) ad.getTTAdapterCallback()).onAdShowed();
                        }
                    }
                };
            }
        });
    }

    /**
     * Nothing to free: after loading, the ad is referenced only by the callback objects, not by a
     * field of this adapter.
     */
    @Override
    public void release() {

    }
}
