package com.bytedance.sdk.openadsdk.mediation.internal;

import com.bytedance.sdk.openadsdk.mediation.loader2.RewardVideoAdapter;

/**
 * Makes the adapter that loads one waterfall slot for a format (the ad type of the request: 7
 * rewarded). A format no adapter serves yet gives null.
 */
public class AdAdapterFactory {
    public static AdAdapterBase create(int adType) {
        switch (adType) {
            case 1: // banner
                return new com.bytedance.sdk.openadsdk.mediation.OC.OC.OC();
            case 5: // native
                return new com.bytedance.sdk.openadsdk.mediation.OC.OC.Gx();
            case 7:
                return new RewardVideoAdapter();
            default:
                return null;
        }
    }
}
