/*
 * Events a loaded banner reports: shown, clicked, dismissed, or a failed show with its error.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;

public interface PAGMBannerAdCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGMErrorModel error);
}
