package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.api.OC_2;

import java.util.Map;

/**
 * Interstitial loader. It accepts either an Eb.xc slot, using the Eb.qsp returned by its OC(), or
 * a plain Eb.qsp slot.
 */
public class Vh extends com.bytedance.sdk.openadsdk.mediation.OC.Gx {
    public com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.qsp AG;

    /**
     * No SDK version is reported; always null.
     */
    @Override
    public String aXS() {
       return null;
    }

    @Override
    public void OC(Context context, Map<String, Object> serverExtras) {
        com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Eb adSlot = this.xc_3;
        // Eb.xc is tested first, so a slot that implements both types is resolved through OC().
        if (adSlot instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.xc) {
            AG = ((com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.xc) adSlot).OC();
        } else if (adSlot instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.qsp) {
            AG = (com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.qsp) adSlot;
        } else {
            OC(new OC_2("ClassCastException：load ad fail mGMAdSlotFullVideo is not GMAdSlotInterstitialFull or GMAdSlotFullVideo"));
        }

        Bundle data = com.bytedance.sdk.openadsdk.mediation.OC.OC_2.OC(ij, Gx(), Eb_3.oz(), serverExtras);
        //开启用ad slot id里面的信息
        if (!data.containsKey("adn_slot_id")) {
            // A slot id already in the bundle wins; qsp() fills it only when absent.
            data.putString("adn_slot_id", qsp());
        }

        PAGMInterstitialAdConfiguration pagmInterstitialAdConfiguration = new PAGMInterstitialAdConfiguration(context,
                Vh_3 != null ? Vh_3.jKI() : "", data,
                com.bytedance.sdk.openadsdk.mediation.OC.OC_2.OC(aXS, serverExtras),
                com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().AG(),
                com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Yi(),
                com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Ms(),
                com.bytedance.sdk.openadsdk.mediation.OC.OC_2.OC(serverExtras));
        aXS.loadInterstitialAd(pagmInterstitialAdConfiguration, new PAGMAdLoadCallback() {
            @Override
            public void onSuccess(Object o) {
                OC((PAGMInterstitialAd) o);
            }

            @Override
            public void onFailure(@NonNull PAGMErrorModel error) {
                Vh.this.OC(new OC_2(error.getErrorCode(), error.getErrorMessage()));
            }

            public void OC(PAGMInterstitialAd ad) {
                Vh.this.OC(ad);
                // The callback is installed after the ad is handed on. Each event looks up the
                // adapter callback when it fires.
                ad.pagmInterstitialAdCallback = new PAGMInterstitialAdCallback() {
                    @Override
                    public void onAdClicked() {
                        // Callbacks that are not api.sdk.OC.qsp.Eb, including null, are ignored.
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) ad.getTTAdatperCallback()).Eb();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) ad.getTTAdatperCallback()).Vh();
                        }
                    }

                    @Override
                    public void onAdShowFailed(@NonNull PAGMErrorModel error) {
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) ad.getTTAdatperCallback()).OC(new OC_2(error.getErrorCode(), error.getErrorMessage()));
                        }
                    }


                    // Here showing maps to OC(), while click maps to Eb() and dismiss to Vh(); the
                    // app-open mapping differs.
                    @Override
                    public void onAdShowed() {
                        //在广告曝光时触发
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.qsp.Eb) ad.getTTAdatperCallback()).OC();
                        }
                    }
                };
            }
        });
    }

    @Override
    public void AG() {

    }
}
