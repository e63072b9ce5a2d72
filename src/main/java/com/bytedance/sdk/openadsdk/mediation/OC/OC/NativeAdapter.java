/*
 * Loads a native ad through adLoader. After checking that the slot is NativeOptions, it builds a
 * request bundle and a configuration with the current privacy flags, then reports the result to
 * the base class. On success it attaches a callback that relays click, dismiss, show-failure and
 * show events to the ad's native listener when one is set. Unlike the banner loader it keeps no
 * reference to the loaded ad, so release() has nothing to destroy.
 */
package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;
import com.bytedance.sdk.openadsdk.mediation.api.options.NativeOptions;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.internal.AdRequestHelper;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.Map;

public class NativeAdapter extends AdAdapterBase {
    /**
     * Assigned only when the slot check passes; nothing else in this class reads it.
     */
    public NativeOptions formatOptions;

    /**
     * Native load. The slot must be NativeOptions; otherwise the load fails and no load request
     * is sent at all.
     */
    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras) {
        AdOptions adSlot = this.options;
        if (adSlot instanceof NativeOptions) {
            formatOptions = (NativeOptions) adSlot;
            // Built from the slot info, the adapter info, the custom data in loadParams and the
            // server extras, the same inputs the banner loader uses.
            Bundle data = AdRequestHelper.buildServerBundle(adSlotInfo, getAdapterInfo(), loadParams.getCustomData(), serverExtras);

            //开启用ad slot id里面的信息
            if (!data.containsKey("adn_slot_id")) {
                // An adn_slot_id already in the bundle built from the extras wins; getSlotId() is only
                // used when the key is absent.
                data.putString("adn_slot_id", getSlotId());
            }

            // A null adSlotConfig gives an empty string instead of a call on null.
            PAGMNativeAdConfiguration configuration = new PAGMNativeAdConfiguration(context,
                    adSlotConfig != null ? adSlotConfig.getBidResponse() : "", data,
                    AdRequestHelper.buildMediationExtras(adLoader, serverExtras),
                    MediationManager.getInstance().getPrivacyConfig().getChildDirected(),
                    MediationManager.getInstance().getPrivacyConfig().getGdprConsent(),
                    MediationManager.getInstance().getPrivacyConfig().getDoNotSell(),
                    AdRequestHelper.buildExtraInfo(serverExtras));
            // The outcome arrives asynchronously through this callback; the loader must return a
            // PAGMNativeAd, because onSuccess casts to that type.
            adLoader.loadNativeAd(configuration, new PAGMAdLoadCallback() {
                @Override
                public void onSuccess(Object o) {
                    onNativeAdLoaded((PAGMNativeAd) o);
                }

                @Override
                public void onFailure(@NonNull PAGMErrorModel error) {
                    // The adapter's error code and message are carried over unchanged.
                    notifyLoadFail(new AdError(error.getErrorCode(), error.getErrorMessage()));
                }

                // Reached only from onSuccess. The load is reported before the interaction
                // callback is attached to the ad.
                public void onNativeAdLoaded(PAGMNativeAd ad) {
                    notifyAdLoaded(ad);

                    // Each relay looks up the native listener when the event fires, so a listener
                    // assigned after loading is still used.
                    ad.pagmNativeAdCallback = new PAGMNativeAdCallback() {
                        @Override
                        public void onAdClicked() {
                            // A null listener drops the click with no error and nothing queued.
                            if (ad.getTTNativeAdListener() != null) {
                                ad.getTTNativeAdListener().onAdClicked();
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            if (ad.getTTNativeAdListener() != null) {
                                ad.getTTNativeAdListener().onAdDismissed();
                            }
                        }

                        @Override
                        public void onAdShowFailed(@NonNull PAGMErrorModel model) {
                            if (ad.getTTNativeAdListener() != null) {
                                // The show failure is rewrapped as an AdError with the same code
                                // and message.
                                ad.getTTNativeAdListener().onAdShowFailed(new AdError(model.getErrorCode(), model.getErrorMessage()));
                            }
                        }

                        @Override
                        public void onAdShowed() {
                            if (ad.getTTNativeAdListener() != null) {
                                ad.getTTNativeAdListener().onAdShowed();
                            }
                        }
                    };
                }
            });
        } else {
            // On this path formatOptions keeps any earlier value and adLoader is never called.
            notifyLoadFail(new AdError("ClassCastException：load ad fail mGMAdSlotNative is not GMAdSlotNative"));
        }
    }


    /**
     * Any Throwable, including the one from a null adLoader, yields an empty string, unlike the banner
     * loader which returns null.
     */
    @Override
    public String getAdapterVersion() {
        try {
            // The version is queried on every call, not cached.
            return adLoader.getSDKVersionInfo();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * No ad reference is held here, so there is nothing to free.
     */
    @Override
    public void release() {

    }
}
