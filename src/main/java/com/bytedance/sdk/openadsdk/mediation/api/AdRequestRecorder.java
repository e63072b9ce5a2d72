package com.bytedance.sdk.openadsdk.mediation.api;

import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

/**
 * Records each request a format's loader starts. There is no report server: it is logged.
 */
public class AdRequestRecorder {
    public static void register(AdRequest request) {
        MediationLogger.debug("PAGMediationSDK_Request", "rit " + request.getAdUnitId() + " type " + request.getType());
    }
}
