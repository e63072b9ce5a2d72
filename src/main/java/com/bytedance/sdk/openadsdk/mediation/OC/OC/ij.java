package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.api.OC_2;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.AG;

import java.util.Map;

/**
 * App-open loader; the slot must be an AG from api.sdk.Eb.
 */
public class ij extends com.bytedance.sdk.openadsdk.mediation.OC.Gx {
    public AG AG;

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
        if (adSlot instanceof AG) {
            AG = (AG) adSlot;
        } else {
            OC(new OC_2("ClassCastException：load ad fail mGMAdSlotSplash is not GMAdSlotSplash"));
        }

        Bundle data = com.bytedance.sdk.openadsdk.mediation.OC.OC_2.OC(ij, Gx(), Eb_3.oz(), serverExtras);
        //开启用ad slot id里面的信息
        if (!data.containsKey("adn_slot_id")) {
            // A slot id already in the bundle is kept; qsp() is only the fallback.
            data.putString("adn_slot_id", qsp());
        }

        // A null Vh_3 gives an empty string rather than a call on null.
        PAGMAppOpenAdConfiguration pagmAppOpenAdConfiguration = new PAGMAppOpenAdConfiguration(context,
                Vh_3 != null ? Vh_3.jKI() : "", data,
                com.bytedance.sdk.openadsdk.mediation.OC.OC_2.OC(aXS, serverExtras),
                com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().AG(),
                com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Yi(),
                com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Ms(),
                com.bytedance.sdk.openadsdk.mediation.OC.OC_2.OC(serverExtras));
        aXS.loadAppOpenAd(pagmAppOpenAdConfiguration, new PAGMAdLoadCallback() {
            @Override
            public void onSuccess(Object o) {
                OC((PAGMAppOpenAd) o);
            }

            @Override
            public void onFailure(@NonNull PAGMErrorModel error) {
                // The adapter's error code and message are carried over unchanged into OC_2.
                ij.this.OC(new OC_2(error.getErrorCode(), error.getErrorMessage()));
            }

            public void OC(PAGMAppOpenAd ad) {
                ij.this.OC(ad);
                // Click maps to OC(), dismiss to Vh() and show to Eb(), so this mapping must not
                // be copied from the interstitial one.
                ad.pagmAppOpenAdCallback = new PAGMAppOpenAdCallback() {
                    @Override
                    public void onAdClicked() {
                        // Callbacks that are not api.sdk.OC.ij.Eb, including null, are ignored.
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) ad.getTTAdatperCallback()).OC();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) ad.getTTAdatperCallback()).Vh();
                        }
                    }

                    @Override
                    public void onAdShowFailed(@NonNull PAGMErrorModel error) {
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) ad.getTTAdatperCallback()).OC(new OC_2(error.getErrorCode(), error.getErrorMessage()));
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        //在广告曝光时触发
                        if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) {
                            ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.ij.Eb) ad.getTTAdatperCallback()).Eb();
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
