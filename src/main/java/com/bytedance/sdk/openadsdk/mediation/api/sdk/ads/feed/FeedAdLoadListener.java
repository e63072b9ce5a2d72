/*
 * Receives the outcome of a feed load; FeedAdAdapter itself calls onAdLoadFailed when a registry
 * switch refuses the request.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

import java.util.List;

public interface FeedAdLoadListener {

    /**
     * 广告加载成功回调，返回广告实例
     */
    void onAdLoaded(@NonNull List<FeedAd> adList);

    /**
     * 广告请求失败
     *
     * @param error 广告错误信息
     */
    void onAdLoadFailed(@NonNull AdError error);
}
