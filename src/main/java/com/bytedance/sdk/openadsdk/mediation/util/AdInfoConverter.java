package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.api.MediationAdInfo;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

/**
 * The AdInfo of a loaded ad, whether it has been shown yet or not.
 */
public class AdInfoConverter {
    public static MediationAdInfo toAdInfo(AdNetworkModel ad, boolean shown) {
        if (ad == null) {
            return null;
        }
        return new MediationAdInfo(ad.getAdNetWorkName(), ad.getAdNetworkSlotId(), ad.getRitId(), ad.getCpm(),
                ad.getBiddingType());
    }
}
