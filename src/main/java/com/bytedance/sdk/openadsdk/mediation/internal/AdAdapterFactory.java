package com.bytedance.sdk.openadsdk.mediation.internal;

import com.bytedance.sdk.openadsdk.mediation.OC.OC.Vh;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.ij;
import com.bytedance.sdk.openadsdk.mediation.loader2.RewardVideoAdapter;

/**
 * Makes the adapter that loads one waterfall slot for a format (the ad type of the request: 1
 * banner, 3 app-open, 5 native, 7 rewarded, 8 interstitial). A format no adapter serves yet gives null.
 */
public class AdAdapterFactory {
    public static AdAdapterBase create(int adType) {
        switch (adType) {
            case 1: // banner
                return new com.bytedance.sdk.openadsdk.mediation.OC.OC.OC();
            case 3:
                return new ij();
            case 5: // native
                return new com.bytedance.sdk.openadsdk.mediation.OC.OC.Gx();
            case 7:
                return new RewardVideoAdapter();
            case 8:
                return new Vh();
            default:
                return null;
        }
    }
}
