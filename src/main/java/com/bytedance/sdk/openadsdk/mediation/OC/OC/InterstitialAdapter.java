/*
 * Loads an interstitial through the inherited adLoader. loadAd resolves formatOptions from either
 * accepted slot type and builds the server bundle, adding adn_slot_id when it is missing. It then
 * builds a PAGMInterstitialAdConfiguration with the bid response, mediation extras and
 * MediationManager privacy flags, and calls loadInterstitialAd. Success goes through
 * notifyAdLoaded and installs a PAGMInterstitialAdCallback that forwards click, dismiss,
 * show-failure and show events to the ad's callback when that callback is an
 * InterstitialAdListener. Failure reaches notifyLoadFail with the network's code and message, and
 * release frees nothing.
 */
package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.InterstitialFullOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.FullVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ad.interstitial.InterstitialAdListener;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.internal.AdRequestHelper;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.Map;

/**
 * Interstitial loader. It accepts either InterstitialFullOptions, using the FullVideoOptions its
 * toFullVideoOptions() returns, or plain FullVideoOptions.
 */
public class InterstitialAdapter extends AdAdapterBase {
    /**
     * Holds either the converted options or the slot itself; left unchanged when neither slot type
     * matches.
     */
    public FullVideoOptions formatOptions;

    /**
     * No SDK version is reported; always null.
     */
    @Override
    public String getAdapterVersion() {
       return null;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras) {
        // A null options fails both instanceof tests and ends in the failure branch.
        AdOptions adSlot = this.options;
        // InterstitialFullOptions is tested first and resolved through toFullVideoOptions().
        if (adSlot instanceof InterstitialFullOptions) {
            // Only the converted FullVideoOptions is stored; the InterstitialFullOptions object
            // itself is not kept.
            formatOptions = ((InterstitialFullOptions) adSlot).toFullVideoOptions();
        } else if (adSlot instanceof FullVideoOptions) {
            formatOptions = (FullVideoOptions) adSlot;
        } else {
            notifyLoadFail(new AdError("ClassCastException：load ad fail mGMAdSlotFullVideo is not GMAdSlotInterstitialFull or GMAdSlotFullVideo"));
            // Without this return a mismatched slot would still build a bundle and call adLoader.
            return;
        }

        // Combines the slot info, adapter info, loadParams custom data and server extras; the slot
        // id fallback is applied afterwards.
        Bundle data = AdRequestHelper.buildServerBundle(adSlotInfo, getAdapterInfo(), loadParams.getCustomData(), serverExtras);
        //开启用ad slot id里面的信息
        if (!data.containsKey("adn_slot_id")) {
            // A slot id already in the bundle wins; getSlotId() fills it only when absent.
            data.putString("adn_slot_id", getSlotId());
        }

        // A null adSlotConfig gives an empty bid response. The privacy flags are read from the
        // MediationManager singleton on every load, so a change applies to the next request.
        PAGMInterstitialAdConfiguration pagmInterstitialAdConfiguration = new PAGMInterstitialAdConfiguration(context,
                adSlotConfig != null ? adSlotConfig.getBidResponse() : "", data,
                AdRequestHelper.buildMediationExtras(adLoader, serverExtras),
                MediationManager.getInstance().getPrivacyConfig().getChildDirected(),
                MediationManager.getInstance().getPrivacyConfig().getGdprConsent(),
                MediationManager.getInstance().getPrivacyConfig().getDoNotSell(),
                AdRequestHelper.buildExtraInfo(serverExtras));
        // Both outcomes of the load arrive here and end in this adapter's notifyAdLoaded or
        // notifyLoadFail.
        adLoader.loadInterstitialAd(pagmInterstitialAdConfiguration, new PAGMAdLoadCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast assumes adLoader delivers a PAGMInterstitialAd; any other type throws
                // ClassCastException.
                onInterstitialAdLoaded((PAGMInterstitialAd) o);
            }

            @Override
            public void onFailure(@NonNull PAGMErrorModel error) {
                // The network's error code and message are carried over unchanged.
                notifyLoadFail(new AdError(error.getErrorCode(), error.getErrorMessage()));
            }

            public void onInterstitialAdLoaded(PAGMInterstitialAd ad) {
                notifyAdLoaded(ad);
                // The callback is installed after the ad is handed on. Each event looks up the
                // adapter callback when it fires.
                ad.pagmInterstitialAdCallback = new PAGMInterstitialAdCallback() {
                    @Override
                    public void onAdClicked() {
                        // Callbacks that are not an InterstitialAdListener, including null, are ignored.
                        if (ad.getTTAdapterCallback() instanceof InterstitialAdListener) {
                            ((InterstitialAdListener) ad.getTTAdapterCallback()).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        // A dismissal is forwarded under the same instanceof rule as clicks.
                        if (ad.getTTAdapterCallback() instanceof InterstitialAdListener) {
                            ((InterstitialAdListener) ad.getTTAdapterCallback()).onAdDismissed();
                        }
                    }

                    @Override
                    public void onAdShowFailed(@NonNull PAGMErrorModel error) {
                        // The show error is rewrapped as an AdError with the original code and
                        // message.
                        if (ad.getTTAdapterCallback() instanceof InterstitialAdListener) {
                            ((InterstitialAdListener) ad.getTTAdapterCallback()).onAdShowFailed(new AdError(error.getErrorCode(), error.getErrorMessage()));
                        }
                    }


                    @Override
                    public void onAdShowed() {
                        //在广告曝光时触发
                        if (ad.getTTAdapterCallback() instanceof InterstitialAdListener) {
                            ((InterstitialAdListener) ad.getTTAdapterCallback()).onAdShowed();
                        }
                    }
                };
            }
        });
    }

    /**
     * No loaded ad is kept in a field, so there is nothing here to destroy.
     */
    @Override
    public void release() {

    }
}
