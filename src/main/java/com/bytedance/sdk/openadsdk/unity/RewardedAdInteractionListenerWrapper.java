package com.bytedance.sdk.openadsdk.unity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

/**
 * Show-time events of a rewarded ad, with the reward; C# implements it.
 */
public interface RewardedAdInteractionListenerWrapper extends AdInteractionListenerWrapper {

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int code, String message);
}
