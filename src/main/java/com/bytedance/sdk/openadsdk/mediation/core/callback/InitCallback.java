package com.bytedance.sdk.openadsdk.mediation.core.callback;

/**
 * Told when the ad networks have been started.
 */
public interface InitCallback {
    void onInitFinished();
}
