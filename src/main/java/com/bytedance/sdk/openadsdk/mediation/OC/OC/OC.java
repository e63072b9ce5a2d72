package com.bytedance.sdk.openadsdk.mediation.OC.OC;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.OC.OC_2;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;

import java.util.Map;

/**
 * Banner loader; unlike the other loaders it keeps the loaded ad in Ms so that AG() can destroy
 * it.
 */
public class OC extends com.bytedance.sdk.openadsdk.mediation.OC.Gx {
    private PAGMBannerAd Ms;
    public com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.OC AG;

    /**
     * Returns null, not an empty string, when aXS is null or the version query throws.
     */
    @Override
    public String aXS() {
        if (aXS != null) {
            try {
                return aXS.getSDKVersionInfo();
            } catch (Throwable e) {

            }
        }
        return null;
    }

    /**
     * The slot must be an Eb.OC; otherwise OC gets an error and no request is sent. The banner
     * size is resolved before the bundle is built.
     */
    @Override
    public void OC(Context context, Map<String, Object> serverExtras) {
        com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.Eb ddOptions = this.xc_3;
        if (ddOptions instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.OC) {
            AG = (com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.OC) ddOptions;
            // The value of AG.Vh() is used as the size type; the mapping and its fallback are in
            // OC(int, ...) below.
            int[] bannerSize = OC(AG.Vh(), AG);
            Bundle data = OC_2.OC(ij, Gx(), Eb_3.oz(), serverExtras);

            //开启用ad slot id里面的信息
            if (!data.containsKey("adn_slot_id")) {
                // An existing adn_slot_id from the extras is kept; qsp() is only the fallback.
                data.putString("adn_slot_id", qsp());
            }

            PAGMBannerAdConfiguration pagmBannerAdConfiguration = new PAGMBannerAdConfiguration(context,
                    Vh_3 != null ? Vh_3.jKI() : "", data,
                    OC_2.OC(aXS, serverExtras),
                    com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().AG(),
                    com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Yi(),
                    com.bytedance.sdk.openadsdk.mediation.Vh.OC_2.OC().Eb().Ms(),
                    new PAGMBannerSize(bannerSize[0], bannerSize[1]),
                    OC_2.OC(serverExtras));
            aXS.loadBannerAd(pagmBannerAdConfiguration, new PAGMAdLoadCallback() {
                @Override
                public void onSuccess(Object o) {
                    OC((PAGMBannerAd) o);
                }

                @Override
                public void onFailure(@NonNull PAGMErrorModel error) {
                    OC.this.OC(new com.bytedance.sdk.openadsdk.mediation.api.OC_2(
                            error.getErrorCode(),
                            error.getErrorMessage()));
                }


                public void OC(PAGMBannerAd ad) {
                    // Stored before forwarding, so AG() can still destroy the ad even if the
                    // forwarding call throws.
                    OC.this.Ms = ad;
                    OC.this.OC(ad);
                    ad.pagmBannerAdCallback = new PAGMBannerAdCallback() {
                        @Override
                        public void onAdClicked() {
                            // instanceof also fails for null, so events without a matching
                            // callback are dropped.
                            if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) {
                                ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) ad.getTTAdatperCallback()).Eb();
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) {
                                ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) ad.getTTAdatperCallback()).OC();
                            }
                        }

                        @Override
                        public void onAdShowFailed(@NonNull PAGMErrorModel error) {
                            if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) {
                                ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) ad.getTTAdatperCallback()).OC(
                                        new com.bytedance.sdk.openadsdk.mediation.api.OC_2(error.getErrorCode(), error.getErrorMessage()));
                            }
                        }

                        @Override
                        public void onAdShowed() {
                            //在广告曝光时触发
                            if (ad.getTTAdatperCallback() instanceof com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) {
                                ((com.bytedance.sdk.openadsdk.mediation.api.sdk.OC.OC.Eb) ad.getTTAdatperCallback()).Vh();
                            }
                        }
                    };
                }
            });


        } else {
            OC(new com.bytedance.sdk.openadsdk.mediation.api.OC_2("ClassCastException：load ad fail mGMAdSlotBanner is not GMAdSlotBanner"));
        }
    }

    /**
     * Does nothing until a banner has loaded; only the most recent banner held in Ms is destroyed.
     */
    @Override
    public void AG() {
        if (Ms != null) {
            Ms.onDestroy();
        }
    }

    //根据尺寸类型返回横幅宽高，类型为6时使用广告位自定义的宽高
    public final int[] OC(int sizeType, com.bytedance.sdk.openadsdk.mediation.api.sdk.Eb.OC mGMAdSlotBanner) {
        // Returns {width, height}. Example: type 3 gives 300x250. Type 6 with a slot size of 0x90
        // falls through to 320x50, because both sides must be positive.
        switch (sizeType) {
            case 1:
                return new int[]{320, 50};
            case 2:
                return new int[]{320, 100};
            case 3:
                return new int[]{300, 250};
            case 4:
                return new int[]{468, 60};
            case 5:
                return new int[]{728, 90};
            case 6:
                // One non-positive side discards both slot values, not just the bad one.
                if (mGMAdSlotBanner.OC() > 0 && mGMAdSlotBanner.Eb() > 0) {
                    return new int[]{mGMAdSlotBanner.OC(), mGMAdSlotBanner.Eb()};
                }
                break;
            // Unknown types, including 0 and negatives, share the 320x50 default.
            default:
                break;
        }
        //默认320*50
        return new int[]{320, 50};
    }

}
