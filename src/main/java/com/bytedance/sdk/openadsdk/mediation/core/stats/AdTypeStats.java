package com.bytedance.sdk.openadsdk.mediation.core.stats;

import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

/**
 * Shows per ad type with their eCPM. There is no report server: each show is logged.
 */
public class AdTypeStats {
    private static final AdTypeStats instance = new AdTypeStats();

    public static AdTypeStats getInstance() {
        return instance;
    }

    public void recordShow(int adType, double cpm) {
        MediationLogger.debug("PAGMediationSDK_Stats", "show of ad type " + adType + " at eCPM " + cpm);
    }
}
