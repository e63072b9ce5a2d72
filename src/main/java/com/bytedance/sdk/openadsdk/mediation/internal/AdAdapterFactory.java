package com.bytedance.sdk.openadsdk.mediation.internal;

import com.bytedance.sdk.openadsdk.mediation.OC.OC.AppOpenAdapter;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.BannerAdapter;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.InterstitialAdapter;
import com.bytedance.sdk.openadsdk.mediation.OC.OC.NativeAdapter;
import com.bytedance.sdk.openadsdk.mediation.loader2.RewardVideoAdapter;

/**
 * Makes the adapter that loads one waterfall slot for a format (the ad type of the request: 1
 * banner, 3 app-open, 5 native, 7 rewarded, 8 interstitial). A format no adapter serves yet gives null.
 */
public class AdAdapterFactory {
    public static AdAdapterBase create(int adType) {
        switch (adType) {
            case 1: // banner
                return new BannerAdapter();
            case 3:
                return new AppOpenAdapter();
            case 5: // native
                return new NativeAdapter();
            case 7:
                return new RewardVideoAdapter();
            case 8:
                return new InterstitialAdapter();
            default:
                return null;
        }
    }
}
