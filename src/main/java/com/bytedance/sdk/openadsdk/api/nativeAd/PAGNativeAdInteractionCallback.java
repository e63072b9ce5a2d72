/*
 * Events of a shown native ad, including a show failure reported as a PAGErrorModel.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGNativeAdInteractionCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGErrorModel errorModel);
}
