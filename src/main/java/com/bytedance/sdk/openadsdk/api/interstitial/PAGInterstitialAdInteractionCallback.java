/*
 * Events of a shown interstitial ad, including a show failure reported as a PAGErrorModel.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGInterstitialAdInteractionCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGErrorModel errorModel);
}
