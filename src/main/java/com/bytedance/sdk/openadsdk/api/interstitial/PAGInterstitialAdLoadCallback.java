package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/**
 * A interstitial load listener that takes its error as a {@link PAGErrorModel}.
 */
public abstract class PAGInterstitialAdLoadCallback implements PAGInterstitialAdLoadListener {

    @Override
    public void onError(int code, String message) {
        onError(new PAGErrorModel(code, message));
    }

    public abstract void onError(PAGErrorModel errorModel);
}
