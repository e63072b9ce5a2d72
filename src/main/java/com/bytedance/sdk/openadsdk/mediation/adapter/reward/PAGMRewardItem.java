/*
 * Immutable amount and name of a granted reward, passed to onUserEarnedReward. Neither value is
 * checked, so the name may be null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.reward;

/**
 * The reward a network grants for watching its ad.
 */
public class PAGMRewardItem {
    private final int rewardAmount;
    private final String rewardName;

    public PAGMRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
