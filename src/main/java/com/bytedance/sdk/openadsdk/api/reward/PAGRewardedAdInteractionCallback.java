/*
 * Events of a shown rewarded ad, including rewards; both show failure and reward failure arrive as
 * a PAGErrorModel.
 */
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGRewardedAdInteractionCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGErrorModel errorModel);

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(PAGErrorModel errorModel);
}
