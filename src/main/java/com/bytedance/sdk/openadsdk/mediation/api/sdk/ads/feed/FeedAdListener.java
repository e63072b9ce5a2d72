package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.slot.MediationAdListener;

/**
 * Lifecycle callbacks for one feed ad. It is also a MediationAdListener, so one object fills both roles.
 */
public interface FeedAdListener extends MediationAdListener {

    /**
     * 广告显示成功回调
     */
    void onAdShowed();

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
