/*
 * Banner interaction events like those of PAGBannerAdInteractionListener, plus onAdShowFailed with
 * a PAGErrorModel.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGBannerAdInteractionCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGErrorModel errorModel);
}
