/*
 * Events a loaded app-open ad reports: shown, clicked, dismissed, or a failed show with its error.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.appopenad;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;

public interface PAGMAppOpenAdCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGMErrorModel error);
}
