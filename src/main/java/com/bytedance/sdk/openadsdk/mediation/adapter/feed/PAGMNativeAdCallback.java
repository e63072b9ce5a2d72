/*
 * Events a loaded native ad reports: shown, clicked, dismissed, or a failed show with its error.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;

public interface PAGMNativeAdCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGMErrorModel error);
}
