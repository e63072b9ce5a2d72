package com.bytedance.sdk.openadsdk.mediation.adapter;

/**
 * The answer of one network load: the network's ad (a PAGMBaseAd of the requested format) or
 * an error.
 */
public abstract class PAGMAdLoadCallback {
    public abstract void onSuccess(Object ad);

    public abstract void onFailure(PAGMErrorModel error);
}
