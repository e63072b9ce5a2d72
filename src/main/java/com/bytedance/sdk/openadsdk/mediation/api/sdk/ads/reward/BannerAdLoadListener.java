package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

/**
 * onLoaded carries no ad. The result is read back from the adapter, for example through
 * getAdInfo.
 */
public interface BannerAdLoadListener {

    /**
     * 广告加载成功回调
     */
    void onLoaded();

    /**
     * 广告请求失败
     *
     * @param error 广告错误信息
     */
    void onLoadFailed(@NonNull AdError error);
}
