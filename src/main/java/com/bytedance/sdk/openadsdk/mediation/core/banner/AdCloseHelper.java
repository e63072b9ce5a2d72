package com.bytedance.sdk.openadsdk.mediation.core.banner;

import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

/**
 * A closed full-screen ad is used up: its network ad is released.
 */
public class AdCloseHelper {
    public static void onClose(AdNetworkModel ad) {
        if (ad != null) {
            ad.destroy();
        }
    }
}
