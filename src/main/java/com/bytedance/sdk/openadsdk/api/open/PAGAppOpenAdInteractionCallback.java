/*
 * Events of a shown app-open ad, including a show failure reported as a PAGErrorModel.
 */
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGAppOpenAdInteractionCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGErrorModel errorModel);
}
