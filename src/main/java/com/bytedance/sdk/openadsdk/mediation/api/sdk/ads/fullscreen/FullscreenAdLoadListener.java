package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

/**
 * onAdLoaded carries no ad. Readiness and info are read back from FullscreenAdAdapter, for example
 * through isReady.
 */
public interface FullscreenAdLoadListener {

    /**
     * 广告加载成功回调
     */
    void onAdLoaded();

    /**
     * 广告请求失败
     *
     * @param error 广告错误信息
     */
    void onAdLoadFailed(@NonNull AdError error);
}
