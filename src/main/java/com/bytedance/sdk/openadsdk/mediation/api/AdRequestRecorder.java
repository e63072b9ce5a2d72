package com.bytedance.sdk.openadsdk.mediation.api;

import com.bytedance.sdk.openadsdk.mediation.util.Logger2;

/**
 * Records each request a format's loader starts. There is no report server: it is logged.
 */
public class AdRequestRecorder {
    public static void register(AdRequest request) {
        Logger2.debug("PAGMediationSDK_Request", "rit " + request.getAdUnitId() + " type " + request.getType());
    }
}
