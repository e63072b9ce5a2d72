package com.bytedance.sdk.openadsdk.mediation.base;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

/**
 * Outcome of starting one ad network.
 */
public interface AdnLoadCallback {
    void onSuccess();

    void onFail(AdError error);
}
