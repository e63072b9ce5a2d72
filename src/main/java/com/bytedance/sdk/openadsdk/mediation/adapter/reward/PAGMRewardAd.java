package com.bytedance.sdk.openadsdk.mediation.adapter.reward;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

/**
 * A loaded rewarded ad; the network reports its events to pagmRewardAdCallback.
 */
public abstract class PAGMRewardAd extends PAGMBaseAd {
    public PAGMRewardAdCallback pagmRewardAdCallback;
}
