package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/**
 * A native load listener that takes its error as a {@link PAGErrorModel}.
 */
public abstract class PAGNativeAdLoadCallback implements PAGNativeAdLoadListener {

    @Override
    public void onError(int code, String message) {
        onError(new PAGErrorModel(code, message));
    }

    public abstract void onError(PAGErrorModel errorModel);
}
