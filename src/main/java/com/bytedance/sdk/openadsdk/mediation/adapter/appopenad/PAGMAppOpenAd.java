package com.bytedance.sdk.openadsdk.mediation.adapter.appopenad;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

/**
 * A loaded app-open ad; the network reports its events to pagmAppOpenAdCallback.
 */
public abstract class PAGMAppOpenAd extends PAGMBaseAd {
    public PAGMAppOpenAdCallback pagmAppOpenAdCallback;
}
