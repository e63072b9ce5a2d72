/*
 * Events a loaded rewarded ad reports: the four show events, then either a granted reward with its
 * item or a refused reward with its error.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.reward;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;

public interface PAGMRewardAdCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGMErrorModel error);

    void onUserEarnedReward(PAGMRewardItem rewardItem);

    void onUserEarnedRewardFail(PAGMErrorModel error);
}
