package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.OC.OC_2;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;

import java.util.Map;

public class Gx extends com.bytedance.sdk.openadsdk.mediation.OC.Gx {
    public com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.ij AG;

    /**
     * Native load. The slot must be an Eb.ij; otherwise OC gets an OC_2 error and no load request
     * is sent at all.
     */
    @Override
    public void OC(Context context, Map<String, Object> serverExtras) {
        com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Eb ddOptions = this.xc_3;
        if (ddOptions instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.ij) {
            AG = (com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.ij) ddOptions;
            Bundle data = OC_2.OC(ij, Gx(), Eb_3.oz(), serverExtras);

            //开启用ad slot id里面的信息
            if (!data.containsKey("adn_slot_id")) {
                // An adn_slot_id already in the bundle built from the extras wins; qsp() is only
                // used when the key is absent.
                data.putString("adn_slot_id", qsp());
            }

            // A null Vh_3 gives an empty string instead of a call on null.
            PAGMNativeAdConfiguration configuration = new PAGMNativeAdConfiguration(context,
                    Vh_3 != null ? Vh_3.jKI() : "", data,
                    OC_2.OC(aXS, serverExtras),
                    com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().AG(),
                    com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Yi(),
                    com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Ms(),
                    OC_2.OC(serverExtras));
            aXS.loadNativeAd(configuration, new PAGMAdLoadCallback() {
                @Override
                public void onSuccess(Object o) {
                    OC((PAGMNativeAd) o);
                }

                @Override
                public void onFailure(@NonNull PAGMErrorModel error) {
                    // The adapter's error code and message are carried over unchanged into OC_2.
                    Gx.this.OC(new com.bytedance.sdk.openadsdk.mediation.api.OC_2(error.getErrorCode(), error.getErrorMessage()));
                }

                // The ad is handed on first and its callback installed afterwards. Each event asks
                // ad for its listener at the moment it fires, so a listener attached after the
                // load is still reached.
                public void OC(PAGMNativeAd ad) {
                    Gx.this.OC(ad);

                    ad.pagmNativeAdCallback = new PAGMNativeAdCallback() {
                        @Override
                        public void onAdClicked() {
                            // With no listener attached the event is dropped silently.
                            if (ad.getTTNativeAdListener() != null) {
                                ad.getTTNativeAdListener().OC();
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            if (ad.getTTNativeAdListener() != null) {
                                ad.getTTNativeAdListener().Vh();
                            }
                        }

                        @Override
                        public void onAdShowFailed(@NonNull PAGMErrorModel model) {
                            if (ad.getTTNativeAdListener() != null) {
                                ad.getTTNativeAdListener().OC(new com.bytedance.sdk.openadsdk.mediation.api.OC_2(model.getErrorCode(), model.getErrorMessage()));
                            }
                        }

                        @Override
                        public void onAdShowed() {
                            if (ad.getTTNativeAdListener() != null) {
                                ad.getTTNativeAdListener().Eb();
                            }
                        }
                    };
                }
            });
        } else {
            OC(new com.bytedance.sdk.openadsdk.mediation.api.OC_2("ClassCastException：load ad fail mGMAdSlotNative is not GMAdSlotNative"));
        }
    }


    /**
     * Any Throwable, including the one from a null aXS, yields an empty string, unlike the banner
     * loader which returns null.
     */
    @Override
    public String aXS() {
        try {
            return aXS.getSDKVersionInfo();
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public void AG() {

    }
}
