package com.bytedance.sdk.openadsdk.mediation.adapter.interstitial;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

/**
 * A loaded interstitial ad; the network reports its events to pagmInterstitialAdCallback.
 */
public abstract class PAGMInterstitialAd extends PAGMBaseAd {
    public PAGMInterstitialAdCallback pagmInterstitialAdCallback;
}
