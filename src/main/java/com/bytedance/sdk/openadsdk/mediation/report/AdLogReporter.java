package com.bytedance.sdk.openadsdk.mediation.report;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.util.Logger2;

/**
 * SDK event reports. There is no report server: each report is logged.
 */
public class AdLogReporter {
    private static final String TAG = "PAGMediationSDK_Report";

    /**
     * A network that could not be started; the rit, slot and request are unknown at init.
     */
    public static void reportInitError(String adnName, Object ritId, Object slotId, Object request, AdError error) {
        Logger2.error(TAG, "init error adnName = " + adnName + " code = " + error.code + " message = " + error.message);
    }
}
