package com.bytedance.sdk.openadsdk.mediation.slot;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.info.AdInfo;

/**
 * The events of a shown full-screen ad as a network adapter reports them (the adapter finds this
 * listener as its ad's adapter callback): shown, clicked, closed, show failed and the reward
 * (granted, or refused with its code and message in the extras).
 */
public interface RewardVideoAdapterListener {
    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onAdShowFailed(AdError adError);

    void onRewardVerified(AdInfo adInfo);
}
