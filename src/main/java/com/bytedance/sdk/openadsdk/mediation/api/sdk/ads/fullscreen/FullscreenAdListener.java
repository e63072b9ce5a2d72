/*
 * Show-phase callbacks for a fullscreen ad, registered through FullscreenAdAdapter.setAdListener
 * and usable wherever a MediationAdListener is expected.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.fullscreen;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.slot.MediationAdListener;

/**
 * 插屏广告监听
 */
public interface FullscreenAdListener extends MediationAdListener {

    /**
     * 广告显示成功回调
     */
    void onAdShowed();

    /**
     * Takes no arguments, unlike onAdShowFailed, which receives the AdError.
     */
    void onAdClicked();

    /**
     * 广告展示失败
     *
     * @param error 广告错误信息
     */
    void onAdShowFailed(@NonNull AdError error);

    /**
     * 广告被关闭回调
     */
    void onAdDismissed();
}
